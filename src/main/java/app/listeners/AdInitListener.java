/*
 * Mobile Ads SDK initialization callback; on completion it only logs a debug line under "appLog"
 * and ignores the returned status.
 */
package app.listeners;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        Log.d("appLog", "ad init");
    }
}
