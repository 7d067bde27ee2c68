/*
 * Ad load callback that writes the numeric error code to the debug log on failure and leaves
 * successful loads to the default AdListener behaviour.
 */
package app.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/** 광고 로드 실패 로그 */
public final class AdLoadListener2 extends AdListener {
    @Override public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("myLog", "onAdFailedToLoad :: errorCode = " + loadAdError.getCode());
    }
    @Override public void onAdLoaded() {
        super.onAdLoaded();
    }
}
