package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import app.res.StringResources;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.ColorSelectActivity;
import kr.co.cysaria.mylog.activity.PaymentActivity;

/**
 * On the color select screen, checks whether the count product has already been bought. If so, it
 * shows a toast; otherwise it opens the payment activity with that product id and the type
 * "COUNT".
 */
public final class SaveMemoListener
        implements View.OnClickListener {

    public final ColorSelectActivity activity;
    public final AlertDialog dialog;

    public SaveMemoListener(ColorSelectActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        final ColorSelectActivity activity = this.activity;
        if (AppUtils.paymentCheck(activity, "kr.co.cysaria.mylog_payment_count")) {
            AppUtils.showToast(activity, activity.getResources().getString(StringResources.already_buy_msg), 0);
        } else {
            Intent intent = new Intent(activity, PaymentActivity.class);
            intent.setFlags(67108864 | 536870912);
            intent.putExtra("productId", "kr.co.cysaria.mylog_payment_count");
            intent.putExtra("productType", "COUNT");
            activity.startActivity(intent);
        }
        // The dialog is dismissed in both branches, whether or not the payment screen was opened.
        this.dialog.dismiss();
    }
}
