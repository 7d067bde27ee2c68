// Stand-in for the Google User Messaging Platform SDK (com.google.android.ump), which is not served
// here. Only the members the app calls; it requests and shows nothing, and never calls its listeners.
package com.google.android.ump;

/** Never created here, since no request is ever answered. */
public final class FormError {
    public String getMessage() {
        return "";
    }
}
