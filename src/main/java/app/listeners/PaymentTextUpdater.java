/*
 * Fills the payment screen's title with the given text, a space and the localized payment button
 * label, then shows the payment layout. Because it changes views, it must run on the UI thread.
 */
package app.listeners;

import android.view.View;

import app.res.StringResources;
import kr.co.cysaria.mylog.activity.PaymentActivity;

public final class PaymentTextUpdater implements Runnable {
    public final PaymentActivity activity;
    public final String text;

    public PaymentTextUpdater(PaymentActivity activity, String text_) {
        this.activity = activity;
        this.text = text_;
    }

    @Override
    public void run() {
        PaymentActivity a = activity; {
            a.paymentTitle.setText(text+" "+a.getString(StringResources.payment_btn));
            a.paymentLayout.setVisibility(View.VISIBLE);
        }
    }
}
