/*
 * Receives the in-app purchase query started by BillingManager.confirmPurchase and passes each
 * purchase that is PURCHASED but not yet acknowledged to BillingManager.acknowledgePurchase, which
 * sends the acknowledgement and routes the reply to the manager's acknowledgeResponseListener.
 */
package app.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

public final class AcknowledgeUnackedListener implements PurchasesResponseListener {
    public final BillingManager billingManager;

    public AcknowledgeUnackedListener(BillingManager billingManager) {
        this.billingManager = billingManager;
    }

    /**
     * A non-OK response or a null list ends the callback with nothing done; pending or already
     * acknowledged purchases are skipped, so they are not sent again.
     */
    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
        // 구글스토어와 연결되었는지 확인
        if (billingResult.getResponseCode() == BillingResponseCode.OK && list != null) {
            // 구글스토어에서 가져온 구매품목 확인 - 품목의 수만큼 반복
            for (int i = 0; i < list.size(); i++) {
                // 구매 완료되었으나 아직 확인되지 않은 품목인지 확인
                if ((!list.get(i).isAcknowledged()) && list.get(i).getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    // 구매한 해당품목을 사용자 계정에 최종 구매확인
                    billingManager.acknowledgePurchase(list.get(i));
                }
            }
        }
    }
}
