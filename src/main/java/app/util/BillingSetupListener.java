/*
 * Connection listener that prepares product details before a purchase. On successful setup it
 * reports connection code 1, then asks the billing client for in-app details of every id in the
 * manager's skuList, with results going to productDetailsCheckListener. A setup failure reports -1
 * and a disconnect reports 2, each only when a callback is set.
 */
package app.util;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.List;

public final class BillingSetupListener implements BillingClientStateListener {

    public final BillingManager billingManager;

    public BillingSetupListener(BillingManager billingManager) {
        this.billingManager = billingManager;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

            if (this.billingManager.callback != null) {
                // Code 1 is reported before the details query starts, so the callback learns of
                // the connection even when skuList is empty.
                this.billingManager.callback.onStoreConnection(this.billingManager, 1);
            }

            // A null or empty skuList skips the query, so this listener triggers no details
            // response.
            if (this.billingManager.skuList != null && this.billingManager.skuList.size() != 0) {
                ArrayList<QueryProductDetailsParams.Product> productList = new ArrayList<>();
                // Every id is requested as INAPP; skuList is cast to List<String>, so its entries
                // must be strings.
                for (String product : (List<String>) this.billingManager.skuList) {
                    productList.add(
                            QueryProductDetailsParams.Product.newBuilder()
                                    .setProductId(product)
                                    .setProductType(BillingClient.ProductType.INAPP)
                                    .build());
                }

                QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                        .setProductList(productList)
                        .build();

                // Unlike the connection codes, this query runs whether or not a callback is set.
                this.billingManager.billingClient.queryProductDetailsAsync(params, this.billingManager.productDetailsCheckListener);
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
