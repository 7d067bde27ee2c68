/*
 * Reports whether the single productId held by the BillingConnectListener appears in the queried
 * purchases, along with its order id and purchase token, through onPurchaseCheckResult. Nothing is
 * reported when the response is non-OK or the list is null.
 */
package app.util;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

public final class PurchaseQueryResponseHandler implements PurchasesResponseListener {

    public final BillingConnectListener connectListener;

    public PurchaseQueryResponseHandler(BillingConnectListener connectListener) {
        this.connectListener = connectListener;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult,
                                         List<Purchase> list) {

        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                && list != null
        ) {

            boolean isPurchase = false;
            String orderId = "";
            String purchaseToken = "";
            // All purchases are scanned, and a later acknowledged match overwrites an earlier
            // one's order id and token. When nothing matches, false is reported with empty
            // strings.
            for (int i = 0; i < list.size(); i++) {

                if (list.get(i).getProducts().contains(connectListener.productId)) {
                    if (BillingManager.isAcknowledgedPurchase(this.connectListener.billingManager, list.get(i))) {

                        isPurchase = true;
                        orderId = AppUtils.nvl(list.get(i).getOrderId());
                        purchaseToken = AppUtils.nvl(list.get(i).getPurchaseToken());
                    }
                }
            }
            this.connectListener.billingManager.callback.onPurchaseCheckResult(isPurchase, orderId, purchaseToken);
        }
    }
}
