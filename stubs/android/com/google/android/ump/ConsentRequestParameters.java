// Stand-in for the Google User Messaging Platform SDK (com.google.android.ump), which is not served
// here. Only the members the app calls; it requests and shows nothing, and never calls its listeners.
package com.google.android.ump;

public final class ConsentRequestParameters {
    public static final class Builder {
        public Builder setTagForUnderAgeOfConsent(boolean underAge) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
