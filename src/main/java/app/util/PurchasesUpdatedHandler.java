/*
 * Handles purchase updates from the billing client and acknowledges completed purchases according
 * to billingManager.purchaseType. Subscriptions are acknowledged here, and in-app purchases are
 * handed to billingManager.acknowledgePurchase. A cancelled update is sent to the callback as -300
 * and any other failure as -200.
 */
package app.util;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public final class PurchasesUpdatedHandler implements PurchasesUpdatedListener {

    public final BillingManager billingManager;

    public PurchasesUpdatedHandler(BillingManager billingManager) {
        this.billingManager = billingManager;
    }

    @Override
    public void onPurchasesUpdated(
            BillingResult billingResult, List<Purchase> list) {

        int responseCode = billingResult.getResponseCode();
        // Each purchase in the list is handled on its own, with the same purchaseType.
        if (responseCode == BillingClient.BillingResponseCode.OK && list != null) {

            for (Purchase p1 : list) {

                switch (this.billingManager.purchaseType) {

                    case "subs":

                        if (p1.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                            // Only subscriptions that are purchased and not yet acknowledged are
                            // acknowledged; pending and other states are left as they are.
                            if (!p1.isAcknowledged()) {

                                AcknowledgePurchaseParams acknowledgePurchaseParams =
                                        AcknowledgePurchaseParams.newBuilder()
                                                .setPurchaseToken(p1.getPurchaseToken())
                                                .build();

                                // The acknowledgement result goes to defaultListener, not to the
                                // callback.
                                this.billingManager.billingClient.acknowledgePurchase(acknowledgePurchaseParams, this.billingManager.defaultListener);
                            }
                        }
                        else if (p1.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                            // pending purchase: no action
                        }
                        else {
                            // other states: no action
                        }

                        break;

                    case "inapp":
                        this.billingManager.acknowledgePurchase(p1);
                        break;

                    default:
                        // An unknown type throws out of the listener at the first purchase, so any
                        // later purchases in the list are not handled.
                        throw new IllegalArgumentException("Undefined purchase type!");
                }
            }
        }
        else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {

            if (this.billingManager.callback != null) {
                this.billingManager.callback.onProductPurchaseCancel(-300);
            }
        }
        else {

            // This branch also covers an OK code with a null list, which is reported as -200
            // rather than as success.
            if (this.billingManager.callback != null) {
                this.billingManager.callback.onProductPurchaseFail(-200);
            }
        }
    }
}
