// Stand-in for the Google User Messaging Platform SDK (com.google.android.ump), which is not served
// here. Only the members the app calls; it requests and shows nothing, and never calls its listeners.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
