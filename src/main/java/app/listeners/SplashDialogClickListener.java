/*
 * Dialog click listener that ignores which button was pressed and calls proceedToMain on the
 * SplashActivity held by its SplashUpdateHandler.
 */
package app.listeners;

import android.content.DialogInterface;

import kr.co.cysaria.mylog.activity.SplashActivity;

public final class SplashDialogClickListener implements DialogInterface.OnClickListener {
    public final SplashUpdateHandler activity;

    public SplashDialogClickListener(SplashUpdateHandler activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SplashActivity a = activity.activity;
        a.proceedToMain(); }
}
