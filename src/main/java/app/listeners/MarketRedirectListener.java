/*
 * Positive button of the new-version dialog built by SplashUpdateHandler. It sets
 * pendingPermissionCheck on the splash activity, then opens this package's store page through a
 * market: URI.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class MarketRedirectListener implements DialogInterface.OnClickListener {
    public final SplashUpdateHandler handler;
    public MarketRedirectListener(SplashUpdateHandler handler) { this.handler = handler; }
    @Override public void onClick(DialogInterface dialog, int which) {
        handler.activity.pendingPermissionCheck = true;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + handler.activity.getPackageName()));
        handler.activity.startActivity(intent);
    }
}
