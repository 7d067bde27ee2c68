/*
 * Consent form load failure callback for the main screen. It logs the form error message under the
 * appLog tag and then still calls initAds on the activity, so ad setup goes ahead even when the
 * form cannot load.
 */
package app.listeners;

import android.util.Log;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import kr.co.cysaria.mylog.activity.MainActivity;

public final class ConsentFormLoadFailureListener implements UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final MainActivity activity;

    public ConsentFormLoadFailureListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        Log.d("appLog", "U7->" + formError.getMessage());
        int pos = MainActivity.MAIN_PAGE_POS;
        activity.initAds();
    }
}
