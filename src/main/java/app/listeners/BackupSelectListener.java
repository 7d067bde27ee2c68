/*
 * Click action on the automatic-backup dialog that turns the setting on: it sets backupUse to 1,
 * saves the setting through the static saveBackupSetting, and then closes the popup window.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.BackupActivity;

/**
 * 자동백업 사용 DIALOG 팝업 액션
 **/
public final class BackupSelectListener implements View.OnClickListener {
    private final BackupActivity activity;

    public BackupSelectListener(BackupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.backupUse = 1;
        BackupActivity.saveBackupSetting(activity);
        activity.popupWindow.dismiss();
    }

}
