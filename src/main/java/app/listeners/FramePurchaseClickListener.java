/*
 * Purchase button handler for the frame product: if the purchase check reports it already bought,
 * a toast says so; otherwise PaymentActivity is opened with the product ID and the type "FRAME".
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.res.StringResources;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.PaymentActivity;
import kr.co.cysaria.mylog.activity.ProductActivity;

public final class FramePurchaseClickListener implements View.OnClickListener {
    public final ProductActivity activity;

    public FramePurchaseClickListener(ProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The same product ID string is used for the check and the intent extra; the two must stay
        // in step.
        if (AppUtils.paymentCheck(activity,"kr.co.cysaria.mylog_payment_frame")) {
            AppUtils.showToast(activity, activity.getResources().getString(StringResources.already_buy_msg), Toast.LENGTH_SHORT);
        } else {
            // 구매 창 띄우기
            Intent intent = new Intent(activity, PaymentActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses a PaymentActivity already on the task stack instead
            // of stacking a second copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("productId", "kr.co.cysaria.mylog_payment_frame");
            intent.putExtra("productType", "FRAME");
            activity.startActivity(intent);
        }
    }
}
