/*
 * On click, asks the activity's billing client to check the purchase state of purchasedProductId,
 * then closes the dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import kr.co.cysaria.mylog.activity.PaymentActivity;

public final class PurchaseCheckListener implements View.OnClickListener {

    public final PaymentActivity activity;
    public final AlertDialog dialog;

    public PurchaseCheckListener(PaymentActivity activityRef, AlertDialog dialogRef) {
        activity = activityRef;
        dialog = dialogRef;
    }

    @Override
    public void onClick(View view) {
        PaymentActivity activity = this.activity;
        // The check is started before dismiss, so the dialog stays up until purchaseStateCheck
        // returns.
        activity.billingClient.purchaseStateCheck(activity.purchasedProductId);
        dialog.dismiss();
    }
}
