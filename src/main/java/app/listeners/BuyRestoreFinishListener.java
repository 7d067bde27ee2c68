/*
 * Click listener that finishes the purchase-restore activity it holds, so tapping the bound view
 * closes that screen.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.BuyRestoreActivity;

public final class BuyRestoreFinishListener implements View.OnClickListener {
    public final BuyRestoreActivity activity;

    public BuyRestoreFinishListener(BuyRestoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
