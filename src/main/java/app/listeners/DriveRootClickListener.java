/*
 * Click closes the Drive agreement screen with a fade transition; no result is set.
 */
package app.listeners;

import android.view.View;

import app.res.AnimRes;
import kr.co.cysaria.mylog.activity.DriveAgreeActivity;

public final class DriveRootClickListener implements View.OnClickListener {

    private final DriveAgreeActivity activity;

    public DriveRootClickListener(DriveAgreeActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View v) {
        activity.finish();

// 페이드인/페이드아웃
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
