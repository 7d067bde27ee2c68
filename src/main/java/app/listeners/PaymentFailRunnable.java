/*
 * Shows an alert telling the user a purchase failed, with a single OK button. Because it is a
 * Runnable, it can be handed to a handler or to runOnUiThread to show the dialog later.
 */
package app.listeners;

import android.app.AlertDialog;

import app.res.StringResources;
import kr.co.cysaria.mylog.activity.PaymentActivity;

public final class PaymentFailRunnable implements Runnable {

    private final PaymentActivity activity;

    public PaymentFailRunnable(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        PaymentActivity setNoticeToast=activity;
        String noticeTitle				= setNoticeToast.getString(StringResources.buy_fail_msg);
        String ok				= setNoticeToast.getString(StringResources.ok);

        new AlertDialog.Builder(setNoticeToast)
                .setMessage(noticeTitle)
                .setPositiveButton(ok, new NoOpDialogClickListener3())
                .show();
    }

}
