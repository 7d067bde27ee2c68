/*
 * Starts the purchase flow for the ad product from the product screen. If paymentCheck reports the
 * product is already bought, a toast says so instead.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.res.StringResources;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.PaymentActivity;
import kr.co.cysaria.mylog.activity.ProductActivity;

public final class PaymentAdClickListener implements View.OnClickListener {
  
  public final ProductActivity activity;
  
  public PaymentAdClickListener(final ProductActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View v) {
    ProductActivity a = activity;
    String productId = "kr.co.cysaria.mylog_payment_ad";
    
    if (AppUtils.paymentCheck(a, productId)) {
      AppUtils.showToast(a, a.getResources().getString(StringResources.already_buy_msg), 0);
      
    } else {
      // The payment screen gets the product id and the AD product type as extras; CLEAR_TOP with
      // SINGLE_TOP reuses an existing payment screen instead of stacking another.
      Intent intent = new Intent(a, PaymentActivity.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
      intent.putExtra("productId", productId);
      intent.putExtra("productType", "AD");
      a.startActivity(intent);
    }
  }
}
