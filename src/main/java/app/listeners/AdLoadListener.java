/*
 * Receives AdMob ad-load callbacks, logging each failure's error code at debug level under the
 * "myLog" tag and passing successful loads to the base listener.
 */
package app.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * AdMob AdListener to track ad load status
 */
public final class AdLoadListener extends AdListener {
    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.d("myLog", "onAdFailedToLoad :: errorCode = " + adError.getCode());
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
    }
}
