/*
 * Offers the frame product from the frame type screen. If the purchase check for the frame product
 * id succeeds, a toast says it was already bought. Otherwise the payment screen opens with that
 * product id and the type FRAME.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.res.StringResources;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryFrameTypeActivity;
import kr.co.cysaria.mylog.activity.PaymentActivity;

/**
 * Opens the frame purchase screen unless the frame product was already bought.
 */
public final class PaymentFrameClick implements View.OnClickListener {
    public final DiaryFrameTypeActivity activity;
    public final androidx.appcompat.app.AlertDialog dialog;

    public PaymentFrameClick(DiaryFrameTypeActivity activity, androidx.appcompat.app.AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        DiaryFrameTypeActivity act = activity;
        // The same product id string is used for the check and for the payment extra, so both must
        // be changed together.
        boolean paid = AppUtils.paymentCheck(act, "kr.co.cysaria.mylog_payment_frame");
        if (paid) {
            AppUtils.showToast(act, act.getResources().getString(StringResources.already_buy_msg), 0);
        } else {
            Intent intent2 = new Intent(act, PaymentActivity.class);
            intent2.setFlags(603979776);
            intent2.putExtra("productId", "kr.co.cysaria.mylog_payment_frame");
            intent2.putExtra("productType", "FRAME");
            act.startActivity(intent2);
        }
        // The dialog closes in both branches, after the toast or after the payment screen is
        // started.
        dialog.dismiss();
    }
}
