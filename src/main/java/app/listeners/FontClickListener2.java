/*
 * Click listener on the settings screen that opens FontActivity with startActivity, so the font
 * chosen there is saved by that screen rather than returned here.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import kr.co.cysaria.mylog.activity.FontActivity;
import kr.co.cysaria.mylog.activity.SettingActivity;

public final class FontClickListener2 implements View.OnClickListener {
    public final SettingActivity activity;

    public FontClickListener2(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SettingActivity activity = this.activity;
        Intent intent = new Intent(activity, FontActivity.class);
        intent.setFlags(603979776);
        activity.startActivity(intent);
    }
}
