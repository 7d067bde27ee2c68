/*
 * Click listener that asks the activity's billing manager to start a purchase, and does nothing
 * while no billing manager is set.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.BuyRestoreActivity;

public final class BuyRestorePurchaseListener implements View.OnClickListener {
    public final BuyRestoreActivity activity;

    public BuyRestorePurchaseListener(BuyRestoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any exception from the purchase call is swallowed, so a billing failure cannot escape
        // the click handler.
        try {
            if (activity.billingManager != null) {
                activity.billingManager.purchaseCount();
            }
        } catch (Exception ignored) {}
    }
}
