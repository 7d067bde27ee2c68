/*
 * When the consent info update fails, logs the form error message under appLog and still starts
 * ads, so the failure does not stop ad loading.
 */
package app.listeners;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import kr.co.cysaria.mylog.activity.MainActivity;

public final class ConsentUpdateFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {

    private final MainActivity activity;

    public ConsentUpdateFailureListener(MainActivity a) {
        this.activity = a;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        Log.d("appLog", "U2->" + formError.getMessage());
        activity.initAds();
    }
}
