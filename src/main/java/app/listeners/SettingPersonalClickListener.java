/*
 * Opens the personal information screen from the settings screen with an explicit intent, using
 * flags passed as a raw integer.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import kr.co.cysaria.mylog.activity.PersonalActivity;
import kr.co.cysaria.mylog.activity.SettingActivity;

public final class SettingPersonalClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingPersonalClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, PersonalActivity.class);
        // These flags replace any flags already on the intent rather than adding to them.
        intent.setFlags(603979776);
        activity.startActivity(intent);
    }
}
