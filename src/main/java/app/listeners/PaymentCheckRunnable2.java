/*
 * Checks whether the activity's product is already purchased and, if it is not, asks the billing
 * client to confirm a purchase. Each step is logged under the "appLog" tag.
 */
package app.listeners;

import android.util.Log;

import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.PaymentActivity;

public final class PaymentCheckRunnable2 implements Runnable {

    public final PaymentActivity activity;

    public PaymentCheckRunnable2(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        boolean isPurchased = AppUtils.paymentCheck(activity, AppUtils.nvl(activity.productId));
        Log.d("appLog", "-RE PY-" + isPurchased);

        if(!isPurchased) {
            try {
                // Skipped when billingClient is null, and any exception from confirmPurchase is
                // swallowed.
                if(activity.billingClient != null) {
                    Log.d("appLog", "-RE PY S-");
                    activity.billingClient.confirmPurchase();
                }
            } catch(Exception ignored) {}
        }
    }
}
