/*
 * Opens the restore screen from the settings screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import kr.co.cysaria.mylog.activity.RestoreActivity;
import kr.co.cysaria.mylog.activity.SettingActivity;

public final class RestoreClickListener implements View.OnClickListener {
    /**
     * 설정 화면에서 데이터 복원 화면({@link RestoreActivity})으로 이동
     */
    public final SettingActivity settingActivity;

    public RestoreClickListener(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(settingActivity, RestoreActivity.class);
        // If a RestoreActivity is already in the task, the screens above it close and that
        // instance gets the intent instead of a second copy being opened.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        settingActivity.startActivity(intent);
    }
}
