/*
 * Click action for deleting backups. It only calls the static showClearBackupAlert with the
 * activity and does no other work itself.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.CloudSyncSettingActivity;

/**
 * 백업 삭제
 **/
public final class CloudSyncClickListener3 implements View.OnClickListener {
    private final CloudSyncSettingActivity activity;

    public CloudSyncClickListener3(CloudSyncSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CloudSyncSettingActivity.showClearBackupAlert(activity);
    }

}
