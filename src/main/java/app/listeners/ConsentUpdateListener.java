/*
 * Handles a successful consent info update for MainActivity: it loads the consent form when one is
 * available, otherwise it initializes ads straight away.
 */
package app.listeners;

import android.util.Log;

import com.google.android.ump.ConsentInformation;

import kr.co.cysaria.mylog.activity.MainActivity;

public final class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final MainActivity activity;

    public ConsentUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        MainActivity mainActivity = this.activity;
        if (mainActivity.consentInformation.isConsentFormAvailable()) {
            mainActivity.loadForm();
        } else {
            // Only this branch calls initAds; the form branch does not start ads here.
            Log.d("appLog", "U1");
            mainActivity.initAds();
        }
    }
}
