/*
 * Ad listener that logs the error code under "myLog" when an ad fails to load and otherwise keeps
 * AdListener's default behavior.
 */
package app.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class TemplateAdListener extends AdListener {
    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.d("myLog", "onAdFailedToLoad :: errorCode = " + error.getCode());
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
    }
}
