/*
 * Builds a backup zip of the photo folder and the app database folder with zip4j, replacing any
 * file already at the target path. It returns 0 on success or -1 on any exception. When isBackup
 * is true it also records the current date in the mainBackupNoti preferences.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.File;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.CompressionMethod;
import net.lingala.zip4j.model.enums.CompressionLevel;

public final class ZipHelper {
    public final Context context;

    public ZipHelper(Context context) {
        this.context = context;
    }

    public int folderZip(String folderToZip, String zipFileName, boolean isBackup) {
        final String dbDir = AppUtils.getDataBaseDir(context);
        final String photoDir = context.getFilesDir() + "/photo";


        int result;
        try {
            File zipFile = new File(folderToZip + "/" + zipFileName);
            // zip4j opens an existing archive and adds to it, so the old file is deleted first to
            // keep stale entries out.
            if (zipFile.isFile()) {
                zipFile.delete();
            }

            ZipFile zipArchive = new ZipFile(folderToZip + "/" + zipFileName);
            ZipParameters zipParameters = new ZipParameters();
            zipParameters.setCompressionMethod(CompressionMethod.DEFLATE);
            zipParameters.setCompressionLevel(CompressionLevel.NORMAL);

            File photoFile = new File(photoDir);
            if (photoFile.isDirectory()) {
                zipArchive.addFolder(photoFile, zipParameters);
            }

            File dbFile = new File(dbDir);
            // Neither folder existing still returns 0.
            if (dbFile.isDirectory()) {
                zipArchive.addFolder(dbFile, zipParameters);
            }
            result = 0;
        } catch (Exception e) {
            Log.d("appLog", "-->" + e.getMessage());
            result = -1;
        }

        // The date is saved whatever result holds, even after a failed zip, and a failure to save
        // it is ignored; commit writes synchronously.
        if (isBackup) {
            try {
                SharedPreferences pref = context.getSharedPreferences("mainBackupNoti", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putString("mainBackupLastDate", AppUtils.currentDate());
                editor.commit();
            } catch (Exception err) {

            }
        }

        return result;
    }
}
