/*
 * Finds the order ID and purchase token of an acknowledged, completed purchase of one product in
 * the in-app query started by BillingManager.purchaseRestore, and sends them with status 0 through
 * the manager's callback.
 */
package app.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

public final class PurchaseRestoreListener implements PurchasesResponseListener {
    public final BillingManager billingManager;
    public final String sku;

    public PurchaseRestoreListener(BillingManager billingManager, String sku) {
        this.billingManager = billingManager;
        this.sku = sku;
    }

    /**
     * A failed query or a null list sends nothing at all.
     */
    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
        // 구글스토어와 연결되었는지 확인
        if (billingResult.getResponseCode() == BillingResponseCode.OK && list != null) {
            // 구글스토어에서 가져온 구매품목 확인 - 품목의 수만큼 반복
            String tmpOrderId = "";
            String tmpToken = "";

            // If several matching purchases qualify, the last one in the list wins; if none
            // qualify, both strings are sent empty, still with status 0.
            for (int i = 0; i < list.size(); i++) {
                // 해당 품목의 구매상태가 완료상태인지 확인
                if (list.get(i).getProducts().contains(sku)) {
                    // Matching uses getProducts, so a purchase that holds this product together
                    // with others also counts.
                    if (BillingManager.isAcknowledgedPurchase(billingManager, list.get(i))){
                        // 구매한 해당품목의 구매정보를 전달
                        tmpOrderId = AppUtils.nvl(list.get(i).getOrderId());
                        tmpToken = AppUtils.nvl(list.get(i).getPurchaseToken());
                    }
                }
            }

            // 사용자에 성공 결과 전달
            billingManager.callback.onPurchaseRestoreInfo(0, tmpOrderId, tmpToken);
        }
    }
}
