/*
 * Runnable that shows the buy-failure message in an AlertDialog whose OK button uses
 * DialogDismissListener14. Its empty handler lets the button's default dismissal close the dialog.
 * Post it to the UI thread, since it shows a dialog.
 */
package app.listeners;

import android.app.AlertDialog;

import app.res.StringResources;
import kr.co.cysaria.mylog.activity.PaymentActivity;

/** 결제 실패 메시지창 표시 */
public final class PaymentFailDialogRunnable implements Runnable {
    public final PaymentActivity activity;
    public PaymentFailDialogRunnable(PaymentActivity activity) { this.activity = activity; }
    @Override public void run() {
        new AlertDialog.Builder(activity)
                .setMessage(activity.getString(StringResources.buy_fail_msg))
                .setPositiveButton(activity.getString(StringResources.ok), new DialogDismissListener14())
                .show();
    }
}
