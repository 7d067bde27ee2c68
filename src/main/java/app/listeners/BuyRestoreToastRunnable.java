/*
 * Runnable that shows the buy/restore success string as a toast on the activity it was built with.
 */
package app.listeners;

import app.res.StringResources;
import app.util.AppUtils;

import kr.co.cysaria.mylog.activity.BuyRestoreActivity;

public final class BuyRestoreToastRunnable implements Runnable {
    public final BuyRestoreActivity activity;

    public BuyRestoreToastRunnable(BuyRestoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        BuyRestoreActivity buyRestoreActivity = this.activity;
        // The text is read from the activity's resources each time run executes.
        AppUtils.showToast(buyRestoreActivity, buyRestoreActivity.getResources().getString(StringResources.buy_restore_success_msg), 0);
    }
}
