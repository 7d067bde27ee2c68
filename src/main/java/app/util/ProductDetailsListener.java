/*
 * Turns a product details response into a purchase. For each returned product it stores the title
 * in billingManager.extraInfo and launches a billing flow for that single product on the manager's
 * activity. Failures go to the callback's onCheckProductFail with distinct codes: -1 for a non-OK
 * response, 200 for a null list and 300 for an empty one, each only when a callback is set.
 */
package app.util;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

public final class ProductDetailsListener implements ProductDetailsResponseListener {

    public final BillingManager billingManager;

    public ProductDetailsListener(BillingManager billingManager) {
        this.billingManager = billingManager;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult,
                                         List<ProductDetails> productDetailsList) {

        int responseCode = billingResult.getResponseCode();
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            if (productDetailsList == null) {
                if (this.billingManager.callback != null) {
                    this.billingManager.callback.onCheckProductFail(this.billingManager, 200);
                }
            }
            else {
                if (productDetailsList.size() == 0) {

                    if (this.billingManager.callback != null) {
                        this.billingManager.callback.onCheckProductFail(this.billingManager, 300);
                    }
                }
                else {

                    // One billing flow is launched per product, and extraInfo keeps only the last
                    // title: with two products, the second title overwrites the first.
                    for (ProductDetails productDetails : productDetailsList) {

                        // product Name 설정.
                        this.billingManager.extraInfo = productDetails.getTitle();
                        // product info
                        ArrayList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<BillingFlowParams.ProductDetailsParams>();
                        // Each flow carries exactly one ProductDetailsParams, built from the
                        // current product.
                        productDetailsParamsList.add(
                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                        .setProductDetails(productDetails)
                                        .build());

                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(productDetailsParamsList)
                                .build();

                        // The outcome of the flow is delivered to the client's
                        // PurchasesUpdatedListener, not back to this method.
                        this.billingManager.billingClient.launchBillingFlow(this.billingManager.activity, billingFlowParams);

                    }
                }
            }
        }
        else {
            if (this.billingManager.callback != null) {
                this.billingManager.callback.onCheckProductFail(this.billingManager, -1);
            }
        }
    }

}
