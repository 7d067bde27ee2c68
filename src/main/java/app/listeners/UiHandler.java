package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.core.content.FileProvider;

import java.io.File;

import app.res.StringResources;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.BackupActivity;

/**
 * Main-thread handler of BackupActivity.
 * what 1000: the zip in the external files folder is done (BackupZipTask mode 0), so it is shared
 * through the chooser. what 3000: the zip in the internal files folder is done (mode 1), so a file
 * is created through the document picker, and BackupFileResultCallback copies the zip into it.
 */
public final class UiHandler extends Handler {
    public final BackupActivity activity;

    public UiHandler(BackupActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1000) {
            // Share the backup file
            try {
                // getExternalFilesDir returns null when shared storage is unavailable. The
                // NullPointerException then lands in the catch and nothing is shared.
                File backupFile = new File(activity.getExternalFilesDir(null).getAbsolutePath() + "/soboloBackup");
                // The authority must equal the one the FileProvider is declared with, and the file
                // must lie under its configured paths. Otherwise getUriForFile throws
                // IllegalArgumentException.
                Uri backupUri = FileProvider.getUriForFile(activity, "kr.co.cysaria.mylog.provider", backupFile);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("application/zip");
                intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(StringResources.backup_email_subject));
                intent.putExtra(Intent.EXTRA_TEXT, activity.getString(StringResources.backup_email_content));
                intent.putExtra(Intent.EXTRA_STREAM, backupUri);
                // Lets the app picked in the chooser read the content URI without any storage
                // permission of its own.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(Intent.createChooser(intent, activity.getString(StringResources.backup_file_send)));
            } catch (Exception e) {
            }
        } else if (msg.what == 3000) {
            // Choose where to save the backup file
            Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
            // CATEGORY_OPENABLE limits the result to documents that can be opened as a stream,
            // which the copy into it needs.
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("application/zip");
            // Only a suggested name; the user may change it in the picker.
            intent.putExtra(Intent.EXTRA_TITLE, "soboloBackup_" + AppUtils.currentDate() + ".zip");
            activity.resultLauncher.launch(intent);
        }
    }
}
