/*
 * Click handler for the main screen's Drive backup prompt. It saves the next backup date, hides
 * the backup layout and sets driveSyncType to 1. Without stored consent it launches
 * DriveAgreeActivity through driveLauncher with a fade; with consent it starts the sync directly.
 * The filter popup is dismissed in both cases.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.res.AnimRes;
import kr.co.cysaria.mylog.activity.DriveAgreeActivity;
import kr.co.cysaria.mylog.activity.MainActivity;

/** Google Drive 백업 클릭 — 동의 여부에 따라 동의 화면 또는 동기화 실행 후 팝업 닫기. */
public final class DriveAgreeClickListener2 implements View.OnClickListener {

    public final MainActivity activity;

    public DriveAgreeClickListener2(MainActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        activity.saveNextBackupDate();
        activity.mainBackupLayout.setVisibility(View.GONE);

        activity.driveSyncType = 1;

        SharedPreferences pref = activity.getSharedPreferences("googleDriveAgree", Context.MODE_PRIVATE);
        // isAgree defaults to false, so a device that never stored it is sent to the consent
        // screen.
        if (!pref.getBoolean("isAgree", false)) {
            Intent intent = new Intent(activity, DriveAgreeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.driveLauncher.launch(intent);
            activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
        } else {
            activity.startDriveSync();
        }

        activity.filterPopup.dismiss();
    }
}
