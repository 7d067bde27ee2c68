package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.res.StringResources;

/**
 * "Email developer" button of the dialog shown when the restore file picker cannot open: opens a
 * mail app addressed by the user, with the picker failure as the text.
 */
public final class RestoreMailSendListener implements DialogInterface.OnClickListener {
    public final RestoreFilePickClickListener owner;

    public RestoreMailSendListener(RestoreFilePickClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // With no app to take the intent, startActivity throws; the exception is dropped and
        // nothing else happens.
        try {
            // ACTION_SENDTO with a bare "mailto:" is answered only by mail apps, and the recipient
            // is left for the user to type.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_SUBJECT, owner.activity.getString(StringResources.setting_dev_mail_title));
            intent.putExtra(Intent.EXTRA_TEXT, owner.activity.getString(StringResources.download_list_intent_fail));
            owner.activity.startActivity(intent);
        } catch (Exception e) {
        }
    }
}
