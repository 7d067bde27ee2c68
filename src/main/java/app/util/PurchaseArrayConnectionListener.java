package app.util;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClient.ProductType;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.List;

// 배열 구매 확인을 위한 구글스토어 연결 완료 후 실행되는 콜백 리스너
public final class PurchaseArrayConnectionListener implements BillingClientStateListener {
    /**
     * Connection callback for the array purchase check. The store query runs only after setup
     * reports OK and a callback is set.
     */
    public final BillingManager billingManager;
    public final List skus;

    public PurchaseArrayConnectionListener(BillingManager billingManager, List skus) {
        this.billingManager = billingManager;
        this.skus = skus;
    }

    @Override
    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
        // The BillingClient is ready.
        // 빌링 객체 초기화 및 연결에 성공한 경우
        if (billingResult.getResponseCode() == BillingResponseCode.OK) {

            // 결과를 전달받을 콜백이 설정된 경우에만 조회
            if (billingManager.callback != null) {
                //구글스토어의 구매한 정보를 구글스토어로 부터 최신정보 가져오기
                QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder()
                        .setProductType(ProductType.INAPP)
                        .build();

                // Only one-time (INAPP) purchases are queried. PurchaseListQueryHandler receives
                // this listener to read its fields.
                billingManager.billingClient.queryPurchasesAsync(queryPurchasesParams, new PurchaseListQueryHandler(this));
            }

            //연결에 실패한 경우
        } else {

            // 사용자에 결과 전달
            if (billingManager.callback != null) {
                // Status -1 reports a failed setup. Nothing is sent when no callback is set.
                billingManager.callback.onStoreConnection(billingManager, -1);
            }
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        // 사용자에 결과 전달
        if (billingManager.callback != null) {
            // Status 2 reports a lost store connection, kept apart from the -1 setup failure.
            billingManager.callback.onStoreConnection(billingManager, 2);
        }
    }
}
