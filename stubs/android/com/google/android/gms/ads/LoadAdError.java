// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which is not served here.
// Only the members the app calls; it loads and shows nothing, and never calls its listeners.
package com.google.android.gms.ads;

/** Never created here, since no ad load is ever reported. */
public final class LoadAdError {
    public int getCode() {
        return 0;
    }
}
