/*
 * Reports through the manager's callback how many in-app purchases the query started by
 * BillingManager.purchaseCount returned, whatever their state.
 */
package app.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

public final class PurchaseCountListener implements PurchasesResponseListener {
    public final BillingManager billingManager;

    public PurchaseCountListener(BillingManager billingManager) {
        this.billingManager = billingManager;
    }

    /**
     * A failed query or a null list reports nothing; otherwise pending and unacknowledged
     * purchases are included in the size.
     */
    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
        // 구글스토어와 연결되었는지 확인
        if (billingResult.getResponseCode() == BillingResponseCode.OK && list != null) {
            // 사용자에 성공 결과 전달
            billingManager.callback.onPurchaseCount(list.size());
        }
    }
}
