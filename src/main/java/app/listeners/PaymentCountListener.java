/*
 * Purchase button for the count product in a DiaryViewActivity dialog. If AppUtils.paymentCheck
 * reports the product as bought, a toast says so; otherwise PaymentActivity opens with the product
 * id and type COUNT.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import app.res.StringResources;
import app.util.AppUtils;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;
import kr.co.cysaria.mylog.activity.PaymentActivity;

public final class PaymentCountListener implements View.OnClickListener {
    public final DiaryViewActivity activity;
    public final AlertDialog dialog;

    public PaymentCountListener(DiaryViewActivity activity, AlertDialog alertDialog) {
        this.activity = activity;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        DiaryViewActivity diaryViewActivity = this.activity;
        if (AppUtils.paymentCheck(diaryViewActivity, "kr.co.cysaria.mylog_payment_count")) {
            AppUtils.showToast(
                    diaryViewActivity,
                    diaryViewActivity.getResources().getString(StringResources.already_buy_msg),
                    0
            );
        } else {
            Intent intent = new Intent(diaryViewActivity, PaymentActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
            intent.setFlags(603979776);
            // The same product id string is checked above and sent here, so the check and the
            // purchase refer to one product.
            intent.putExtra("productId", "kr.co.cysaria.mylog_payment_count");
            intent.putExtra("productType", "COUNT");
            diaryViewActivity.startActivity(intent);
        }
        // Runs after both branches, so the dialog closes on every tap.
        this.dialog.dismiss();
    }
}
