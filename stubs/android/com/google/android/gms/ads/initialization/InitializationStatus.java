// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which is not served here.
// Only the members the app calls; it loads and shows nothing, and never calls its listeners.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
