/*
 * Relays an OK result from a color-picking activity back to the calendar settings screen by
 * passing its "flag" and "color" extras to applyColorSetting.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;


import kr.co.cysaria.mylog.activity.CalendarSettingActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

// COLOR ACTIVITY Result Handler
public final class ColorResultCallback2 implements ActivityResultCallback<ActivityResult> {
    public final CalendarSettingActivity activity;

    public ColorResultCallback2(CalendarSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Any other result code, such as a user cancel, leaves the calendar settings as they were.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            String flag = data.getStringExtra("flag");
            String colors = data.getStringExtra("color");
            activity.applyColorSetting(flag, colors, true);
        }
    }
}
