/*
 * Checks whether the current product is already recorded as paid. If it is not, the runnable asks
 * the activity's billing client to confirm the purchase. A missing client or any exception thrown
 * during the request leaves the purchase unconfirmed.
 */
package app.listeners;

import android.util.Log;

import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.PaymentActivity;

/**
 * PaymentActivity payment check runnable
 */
public final class PaymentCheckRunnable implements Runnable {
    public final PaymentActivity activity;
    public PaymentCheckRunnable(PaymentActivity activity) { this.activity = activity; }
    @Override
    public void run() {
        boolean payCheck = AppUtils.paymentCheck(activity, AppUtils.nvl(activity.productId));
        Log.d("appLog", "-PY-" + payCheck);

        if (!payCheck) {
            try {
                if (activity.billingClient != null) {
                    Log.d("appLog", "-PY S-");
                    activity.billingClient.confirmPurchase();
                }
            } catch (Exception ignored) {}
        }
    }
}
