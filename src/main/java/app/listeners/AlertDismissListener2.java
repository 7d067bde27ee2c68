/*
 * Click listener that dismisses the platform AlertDialog it was built with, whatever view was
 * clicked.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class AlertDismissListener2 implements View.OnClickListener {
    public final AlertDialog alert;
    public AlertDismissListener2(AlertDialog alert) { this.alert = alert; }
    @Override public void onClick(View v) { alert.dismiss(); }
}
