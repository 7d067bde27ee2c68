/*
 * Shows a short toast with the purchase_empty string on the restore screen; as a Runnable it can
 * be posted to a handler.
 */
package app.listeners;

import android.widget.Toast;

import app.res.StringResources;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.BuyRestoreActivity;

public final class PurchaseEmptyToastRunnable implements Runnable {

    private final BuyRestoreActivity activity;

    public PurchaseEmptyToastRunnable(BuyRestoreActivity a) {
        this.activity = a;
    }

    @Override
    public void run() {
        // "구매이력이 없습니다." 안내 토스트 표시
        AppUtils.showToast(activity, activity.getResources().getString(StringResources.purchase_empty), Toast.LENGTH_SHORT);
    }
}
