package app.listeners;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import kr.co.cysaria.mylog.activity.MainActivity;

/**
 * Consent-form load callback for the main activity. It stores the loaded form on the activity,
 * then branches on the current consent status. When consent is required, the form is shown and
 * dismissing it calls loadForm again. For the other three statuses, ads are started directly.
 */
public final class ConsentFormLoadListener implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {

	public final MainActivity activity;

	public ConsentFormLoadListener(MainActivity activity) { this.activity = activity; }


	@Override
	public void onConsentFormLoadSuccess(ConsentForm consentForm) {

		MainActivity a = this.activity;

		a.consentForm = consentForm;

		// Each branch reads the status again. A status outside these four does nothing.
		if(a.consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {

			consentForm.show(a, new ConsentFormDismissedReloadListener(this));
		}
		else if(a.consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.NOT_REQUIRED) {

			Log.d("appLog", "U4");

			a.initAds();
		}
		else if(a.consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {

			Log.d("appLog", "U5");

			a.initAds();
		}
		else if(a.consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.UNKNOWN) {

			Log.d("appLog", "U6");

			a.initAds();
		}
	}
}
