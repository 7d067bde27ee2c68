package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.res.StringResources;
import kr.co.cysaria.mylog.activity.SettingActivity;

/**
 * "Contact developer" row: opens a mail app on a new mail to the developer.
 */
public final class DevMailClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public DevMailClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // ACTION_SENDTO with a bare mailto: URI limits handlers to mail apps. No recipient is set
        // here, only the subject.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(StringResources.setting_dev_mail_title));
        // With no mail app the tap does nothing.
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
        }
    }
}
