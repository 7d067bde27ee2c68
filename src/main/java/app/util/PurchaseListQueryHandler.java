/*
 * Checks a list of product ids against the purchases returned by a query. It reports one
 * PurchaseInfo per id, in the order of productQuery.skus, through onPurchaseCheckResultArray. A
 * non-OK response or a null purchase list reports nothing.
 */
package app.util;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseListQueryHandler implements PurchasesResponseListener {

    public final PurchaseArrayConnectionListener productQuery;

    public PurchaseListQueryHandler(PurchaseArrayConnectionListener productQuery) {
        this.productQuery = productQuery;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult,
                                         List<Purchase> list) {

        // check billingResult
        int responseCode = billingResult.getResponseCode();

        // if the query succeeded and the purchase list exists
        if (responseCode == BillingClient.BillingResponseCode.OK
                && list != null
        ) {

            ArrayList<PurchaseInfo> purchaseList = new ArrayList<>();
            // loop through the list of product ids
            for (int idx = 0; idx < this.productQuery.skus.size(); idx++) {

                // Entries of skus are cast to String and run through nvl before matching.
                String curProductId = AppUtils.nvl((String) this.productQuery.skus.get(idx));

                String productId = AppUtils.nvl(curProductId);
                String orderId = "";
                String purchaseToken = "";
                boolean isPurchase = false;

                // Every purchase is scanned. If several contain this id and pass the
                // acknowledgement check, the order id and token of the last one win.
                for (int i = 0; i < list.size(); i++) {

                    if (list.get(i).getProducts().contains(curProductId)) {
                        // A purchase that lists the id counts only if
                        // BillingManager.isAcknowledgedPurchase accepts it; otherwise the id stays
                        // unpurchased.
                        if (BillingManager.isAcknowledgedPurchase(this.productQuery.billingManager, list.get(i))) {
                            isPurchase = true;
                            orderId = AppUtils.nvl(list.get(i).getOrderId());
                            purchaseToken = AppUtils.nvl(list.get(i).getPurchaseToken());
                        }
                    }
                }

                // Ids with no matching purchase still get an entry, with isPurchase false and an
                // empty order id and token. For example, skus [a, b] with only a bought gives two
                // entries: a true and b false.
                PurchaseInfo purchaseInfo = new PurchaseInfo();
                purchaseInfo.product = AppUtils.nvl(productId);
                purchaseInfo.isPurchase = isPurchase;
                purchaseInfo.orderId = AppUtils.nvl(orderId);
                purchaseInfo.purchaseToken = AppUtils.nvl(purchaseToken);

                purchaseList.add(purchaseInfo);
            }
            this.productQuery.billingManager.callback.onPurchaseCheckResultArray(purchaseList);
        }
    }
}
