/*
 * Reports through the manager's callback whether the in-app query started by
 * BillingManager.purchaseStateCheck holds an acknowledged, completed purchase of one product: 1 if
 * so, otherwise 0.
 */
package app.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

public final class PurchaseStateListener implements PurchasesResponseListener {
    public final BillingManager billingManager;
    public final String sku;

    public PurchaseStateListener(BillingManager billingManager, String sku) {
        this.billingManager = billingManager;
        this.sku = sku;
    }

    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
        // A failed query or null list still reports, with result 0, so the caller cannot tell a
        // failure from an absent purchase.
        int result = 0;

        if (billingResult.getResponseCode() == BillingResponseCode.OK && list != null) {
            // 구글스토어에서 가져온 구매품목 확인 - 품목의 수만큼 반복
            for (int i = 0; i < list.size(); i++) {
                // 해당 품목의 구매상태가 완료상태인지 확인
                if (list.get(i).getProducts().contains(sku)) {
                    if (BillingManager.isAcknowledgedPurchase(billingManager, list.get(i))){
                        // Once set, result stays 1; later entries cannot clear it.
                        result = 1;
                    }
                }
            }
        }

        // 사용자에 결과 전달
        billingManager.callback.onPurchaseState(result);
    }
}
