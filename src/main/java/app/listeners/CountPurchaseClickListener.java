/*
 * Purchase button handler for the count product: if the purchase check reports it already bought,
 * a toast says so; otherwise PaymentActivity is opened with the product ID and the type "COUNT".
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.res.StringResources;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.PaymentActivity;
import kr.co.cysaria.mylog.activity.ProductActivity;

public final class CountPurchaseClickListener implements View.OnClickListener {
    public final ProductActivity activity;

    public CountPurchaseClickListener(ProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The same product ID string is used for the check and the intent extra; the two must stay
        // in step.
        if (AppUtils.paymentCheck(activity,"kr.co.cysaria.mylog_payment_count")) {
            AppUtils.showToast(activity, activity.getResources().getString(StringResources.already_buy_msg), Toast.LENGTH_SHORT);
        } else {
            // 구매 창 띄우기
            Intent intent = new Intent(activity, PaymentActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses a PaymentActivity already on the task stack instead
            // of stacking a second copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("productId", "kr.co.cysaria.mylog_payment_count");
            intent.putExtra("productType", "COUNT");
            activity.startActivity(intent);
        }
    }
}
