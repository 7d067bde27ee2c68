/*
 * Runnable that shows the already-bought message as a toast on the payment screen whenever it
 * runs.
 */
package app.listeners;

import app.res.StringResources;
import app.util.AppUtils;

import kr.co.cysaria.mylog.activity.PaymentActivity;

public final class PaymentAlreadyBoughtToast implements Runnable {
    public final PaymentActivity activity;

    public PaymentAlreadyBoughtToast(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The text is read from string resources at run time, so it follows the activity's current
        // locale.
        String message = activity.getString(StringResources.already_buy_msg);
        AppUtils.showToast(activity, message, 0);
    }
}
