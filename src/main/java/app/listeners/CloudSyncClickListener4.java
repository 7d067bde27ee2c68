/*
 * On click, asks the cloud sync settings activity to show its alert for clearing a backup, leaving
 * all the work to the static showClearBackupAlert.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.CloudSyncSettingActivity;

/** 백업 삭제 확인 Alert를 표시하는 클릭 리스너입니다. */
public final class CloudSyncClickListener4 implements View.OnClickListener {

    public final CloudSyncSettingActivity activity;

    public CloudSyncClickListener4(CloudSyncSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CloudSyncSettingActivity.showClearBackupAlert(activity);
    }
}
