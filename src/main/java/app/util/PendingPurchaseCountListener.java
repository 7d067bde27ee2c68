/*
 * Counts the purchases from the in-app query started by BillingManager.confirmPurchaseCheck that
 * are PURCHASED but not yet acknowledged, and reports that number through the manager's callback.
 */
package app.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

public final class PendingPurchaseCountListener implements PurchasesResponseListener {
    public final BillingManager billingManager;

    public PendingPurchaseCountListener(BillingManager billingManager) {
        this.billingManager = billingManager;
    }

    /**
     * Nothing is reported when the query fails or the list is null, so the callback only sees
     * counts from a successful query; pending purchases are never counted.
     */
    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
        // 구글스토어와 연결되었는지 확인
        if (billingResult.getResponseCode() == BillingResponseCode.OK && list != null) {
            // 구글스토어에서 가져온 구매품목 확인 - 품목의 수만큼 반복
            int pendingPurchaseCount = 0;

            for (int i = 0; i < list.size(); i++) {
                // 구매 완료되었으나 아직 확인되지 않은 품목인지 확인
                if ((!list.get(i).isAcknowledged()) && list.get(i).getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    pendingPurchaseCount = pendingPurchaseCount + 1;
                }
            }

            // 사용자에 성공 결과 전달
            if (billingManager.callback != null) {
                // A count of 0 is still reported, meaning nothing waits for acknowledgement.
                billingManager.callback.onPurchasedCountCheck(pendingPurchaseCount);
            }
        }
    }
}
