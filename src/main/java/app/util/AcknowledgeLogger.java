/*
 * Acknowledgement listener that holds no state; it only compares the billing result's response
 * code with OK and passes nothing on to other code.
 */
package app.util;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

public final class AcknowledgeLogger implements AcknowledgePurchaseResponseListener {

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {

        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

        }
    }
}
