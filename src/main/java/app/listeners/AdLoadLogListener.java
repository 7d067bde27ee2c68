/*
 * Ad listener that leaves successful loads to the base AdListener and writes the error code of
 * each failed load to the debug log.
 */
package app.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdLoadLogListener extends AdListener {
    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("myLog", "onAdFailedToLoad :: errorCode = " + loadAdError.getCode());
    }
}
