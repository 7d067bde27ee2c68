/*
 * Click action on the settings screen that opens the cloud sync settings screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import kr.co.cysaria.mylog.activity.CloudSyncSettingActivity;
import kr.co.cysaria.mylog.activity.SettingActivity;

/**
 * 클라우드 동기화 설정으로 이동
 **/
public final class CloudSetClickListener implements View.OnClickListener {
    private final SettingActivity activity;

    public CloudSetClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, CloudSyncSettingActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, an existing CloudSyncSettingActivity in the task is
        // reused and the screens above it are closed, so a second copy is not added to the stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

}
