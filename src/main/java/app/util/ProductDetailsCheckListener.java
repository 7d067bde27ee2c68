/*
 * Turns a product-details query result into one call on the BillingManager's callback, either
 * success with the details list or failure with a status code; nothing is sent when no callback is
 * set.
 */
package app.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;

public final class ProductDetailsCheckListener implements ProductDetailsResponseListener {
    public final BillingManager billingManager;

    public ProductDetailsCheckListener(BillingManager billingManager) {
        this.billingManager = billingManager;
    }

    /**
     * Codes: -1 for a non-OK store response, 200 for an OK response with a null list, 300 for an
     * OK response with an empty list, and 100 together with the list when at least one product
     * came back.
     */
    @Override
    public void onProductDetailsResponse(@NonNull BillingResult billingResult, @Nullable List<ProductDetails> list) {
        // 제품정보가 성공적으로 조회된 경우
        if (billingResult.getResponseCode() == BillingResponseCode.OK) {
            // 제품정보리스트가 널인지 아닌지 - 실패
            if (list == null) {
                // 사용자에 결과 전달
                if (billingManager.callback != null) {
                    billingManager.callback.onCheckProductFail(billingManager, 200);
                }

                // 제품정보 사이즈가 0인지 아닌지 - 실패
            } else if (list.size() == 0) {
                // 사용자에 결과 전달
                if (billingManager.callback != null) {
                    billingManager.callback.onCheckProductFail(billingManager, 300);
                }

                // 제품정보 조회 모두 성공
            } else {
                // 사용자에 결과 전달
                if (billingManager.callback != null) {
                    // The list is passed on as received from the billing library.
                    billingManager.callback.onCheckProductSuccess(billingManager, 100, list);
                }
            }
        } else {
            // 사용자에 결과 전달
            if (billingManager.callback != null) {
                billingManager.callback.onCheckProductFail(billingManager, -1);
            }
        }
    }
}
