/*
 * Handles a click on the backup popup by setting the backup activity's backupUse field to 0,
 * saving it through saveBackupSetting, and then dismissing the activity's popup window.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.BackupActivity;

/** 백업 설정값을 0으로 저장하고 팝업을 닫는 클릭 리스너입니다. */
public final class BackupDialogConfirmListener implements View.OnClickListener {

    public final BackupActivity activity;

    public BackupDialogConfirmListener(BackupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BackupActivity context = activity;
        context.backupUse = 0;
        BackupActivity.saveBackupSetting(context);
        context.popupWindow.dismiss();
    }
}
