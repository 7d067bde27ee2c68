/*
 * Opens the terms of use screen from the settings screen with an explicit intent, using flags
 * passed as a raw integer.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import kr.co.cysaria.mylog.activity.SettingActivity;
import kr.co.cysaria.mylog.activity.TermsOfUseActivity;

public final class SettingTermsClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingTermsClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, TermsOfUseActivity.class);
        // These flags replace any flags already on the intent rather than adding to them.
        intent.setFlags(603979776);
        activity.startActivity(intent);
    }
}
