/*
 * Closes the payment screen by calling finish on the activity passed in at construction whenever
 * the attached view is clicked.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.PaymentActivity;

public final class FinishActivityListener implements View.OnClickListener {

    public final PaymentActivity activity;

    public FinishActivityListener(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
