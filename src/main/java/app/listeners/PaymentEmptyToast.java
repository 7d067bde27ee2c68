/*
 * Runnable that shows the purchase_empty string as a toast on the PaymentActivity it was built
 * with, reading the text from the activity's resources each time it runs.
 */
package app.listeners;

import app.res.StringResources;
import app.util.AppUtils;

import kr.co.cysaria.mylog.activity.PaymentActivity;

public final class PaymentEmptyToast implements Runnable {
    public final PaymentActivity activity;

    public PaymentEmptyToast(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        PaymentActivity paymentActivity = this.activity;
        AppUtils.showToast(paymentActivity, paymentActivity.getResources().getString(StringResources.purchase_empty), 0);
    }
}
