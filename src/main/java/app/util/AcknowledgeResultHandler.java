/*
 * Reports a successful purchase acknowledgement to the billing manager's callback. It passes the
 * manager's stored extra info, order id and purchase token, each run through AppUtils.nvl. A
 * non-OK result or a null callback leads to no call.
 */
package app.util;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

public final class AcknowledgeResultHandler implements AcknowledgePurchaseResponseListener {

    public final BillingManager billingManager;

    public AcknowledgeResultHandler(BillingManager billingManager) {
        this.billingManager = billingManager;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

            if (this.billingManager.callback != null) {
                // extraInfo holds the product title that ProductDetailsListener stored before it
                // launched the billing flow.
                this.billingManager.callback.onProductPurchased(AppUtils.nvl(this.billingManager.extraInfo),
                        AppUtils.nvl(this.billingManager.orderId), AppUtils.nvl(this.billingManager.purchaseToken));
            }
        }
    }

}
