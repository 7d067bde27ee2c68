/*
 * Connection listener that checks whether productId has been bought once the billing client is
 * ready. It queries in-app purchases and hands the result to PurchaseQueryResponseHandler, which
 * reads productId and billingManager back from this object. A setup failure reports connection
 * code -1 and a disconnect reports 2, each only when a callback is set.
 */
package app.util;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;

public final class BillingConnectListener implements BillingClientStateListener {

    public final BillingManager billingManager;
    public final String productId;

    public BillingConnectListener(BillingManager billingManager, String productId) {
        this.billingManager = billingManager;
        this.productId = productId;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

            // The billing client is ready. You can query purchases here.
            if (this.billingManager.callback != null) {

                // The purchase query runs only when a callback exists, because its result is
                // delivered only through that callback's onPurchaseCheckResult.
                QueryPurchasesParams params = QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP).build();

                this.billingManager.billingClient.queryPurchasesAsync(params,
                        new PurchaseQueryResponseHandler(this));
            }
        }
        else {
            if (this.billingManager.callback != null) {
                this.billingManager.callback.onStoreConnection(this.billingManager, -1);
            }
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        if (this.billingManager.callback != null) {
            this.billingManager.callback.onStoreConnection(this.billingManager, 2);
        }
    }

}
