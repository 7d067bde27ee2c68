/*
 * Cancel handler for the agreement screen that finishes it without setting a result and replaces
 * the default exit animation with a fade pair.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import app.res.AnimRes;
import kr.co.cysaria.mylog.activity.DriveAgreeActivity;

public final class DriveCancelClickListener implements View.OnClickListener {
    public final DriveAgreeActivity activity;

    public DriveCancelClickListener(DriveAgreeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Activity a = activity;
        a.finish();
        a.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
