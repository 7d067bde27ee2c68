/*
 * Declares the callbacks a billing flow reports to: the store connection, product lookup success
 * or failure with its response code, a purchase that failed, was cancelled or went through (with
 * token, order id and product id), purchase counts, and purchase checks for one product or for
 * several as PurchaseInfo entries.
 */
package app.util;

import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;
import java.util.List;

/** What BillingManager reports back to the screen (or the application) that started it. */
public interface BillingCallback {
	void onCheckProductFail(BillingManager billingManager, int responseCode);

	void onCheckProductSuccess(BillingManager billingManager, int responseCode, List<ProductDetails> productDetailsList);

	void onProductPurchaseFail(int responseCode);

	void onProductPurchaseCancel(int responseCode);

	void onProductPurchased(String purchaseToken, String orderId, String productId);

	void onPurchaseCount(int pCount);

	void onStoreConnection(BillingManager billingManager, int responseCode);

	void onPurchaseState(int resultCode);

	void onPurchasedCountCheck(int pCount);

	void onPurchaseCheckResult(boolean isPurchase, String productId, String purchaseToken);

	void onPurchaseRestoreInfo(int state, String productId, String purchaseToken);

	void onPurchaseCheckResultArray(ArrayList<PurchaseInfo> list);
}
