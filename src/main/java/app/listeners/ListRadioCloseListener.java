/*
 * Close tap for ListRadioAlertActivity: it finishes without setResult, so the caller gets
 * RESULT_CANCELED with no data.
 */
package app.listeners;

import android.view.View;

import app.res.AnimRes;

import kr.co.cysaria.mylog.activity.ListRadioAlertActivity;

public final class ListRadioCloseListener implements View.OnClickListener {
    public final ListRadioAlertActivity activity;

    public ListRadioCloseListener(ListRadioAlertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        // Called right after finish so the fade pair replaces the default exit transition.
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
