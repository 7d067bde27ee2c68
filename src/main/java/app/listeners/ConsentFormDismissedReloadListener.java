package app.listeners;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/**
 * Dismiss callback for the consent form that reaches the main activity through the load listener
 * that created it and calls loadForm again, ignoring any form error.
 */
public final class ConsentFormDismissedReloadListener implements ConsentForm.OnConsentFormDismissedListener {

	public final ConsentFormLoadListener formListener;


	public ConsentFormDismissedReloadListener(ConsentFormLoadListener formListener) {

		this.formListener = formListener;
	}


	@Override
	public void onConsentFormDismissed(FormError formError) {

		this.formListener.activity.loadForm();
	}
}
