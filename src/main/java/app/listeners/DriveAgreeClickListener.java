/*
 * Records the user's agreement to Google Drive use and closes the agreement screen. The consent is
 * saved in the "googleDriveAgree" preferences, returned to the caller as an OK result, and the
 * activity finishes with a fade.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.res.AnimRes;
import kr.co.cysaria.mylog.activity.DriveAgreeActivity;

public final class DriveAgreeClickListener implements View.OnClickListener {
    public final DriveAgreeActivity activity;

    public DriveAgreeClickListener(DriveAgreeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DriveAgreeActivity activity = this.activity;
        SharedPreferences prefs = activity.getSharedPreferences("googleDriveAgree", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("isAgree", true);
        // commit() writes synchronously, so isAgree reads true on later launches even if the
        // process ends right after finish().
        editor.commit();

        Intent resultIntent = new Intent();
        resultIntent.putExtra("isAgree", true);
        // The caller also gets isAgree=true in the result.
        activity.setResult(Activity.RESULT_OK, resultIntent);
        activity.finish();
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
