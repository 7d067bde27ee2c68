/*
 * Zips a folder of the activity's files under the name "soboloBackup" as a background Callable,
 * posts a message through the activity's sendMsg, and returns the caller's map with a RESULT entry
 * added. Mode 0 zips the app-specific external files directory. Any other mode zips the internal
 * files directory. Apart from the directory, both branches run the same steps.
 */
package app.listeners;

import android.util.Log;

import app.res.StringResources;
import app.util.ZipHelper;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.Callable;

import kr.co.cysaria.mylog.activity.BackupActivity;

public final class BackupZipTask implements Callable {
    public final BackupActivity activity;
    /**
     * Shared with the caller: call writes RESULT into this same map and returns it, not a copy.
     */
    public final HashMap resultMap;

    public BackupZipTask(BackupActivity activity, HashMap resultMap, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.resultMap = resultMap;
    }

    public final int mode;

    @Override
    public final Object call() {
        HashMap resultMap = this.resultMap;
        BackupActivity activity = this.activity;

        switch (mode) {
            case 0: {
        // Starts at -1, so a thrown exception leaves RESULT as the string "-1". Otherwise RESULT
        // is folderZip's return in string form, e.g. a return of 1 becomes "1".
        int zipResult = -1;
        String zipTargetPath = activity.getExternalFilesDir(null).getAbsolutePath();
        File zipTargetDir = new File(zipTargetPath);
        // Creates the directory and any missing parents before zipping.
        if(!zipTargetDir.exists()) zipTargetDir.mkdirs();

        try {
            ZipHelper helper = new ZipHelper(activity);
            int folderResult = helper.folderZip(zipTargetPath, "soboloBackup", true);
            String zipMessage = activity.getString(StringResources.zip_msg);
            // The message is sent only after folderZip returns without throwing.
            activity.sendMsg(zipMessage);
            zipResult = folderResult;
        } catch(Exception ex) {
            Log.d("appLog","-->"+ex.getMessage());
        }

        resultMap.put("RESULT", zipResult + "");
        return resultMap;
            }

            default: {
        int zipResult = -1;
        // Same steps as mode 0, but the directory comes from getFilesDir (internal storage).
        String zipTargetPath = activity.getFilesDir().getAbsolutePath();
        File zipTargetDir = new File(zipTargetPath);
        if(!zipTargetDir.exists()) zipTargetDir.mkdirs();

        try {
            ZipHelper helper = new ZipHelper(activity);
            int folderResult = helper.folderZip(zipTargetPath, "soboloBackup", true);
            String zipMessage = activity.getString(StringResources.zip_msg);
            activity.sendMsg(zipMessage);
            zipResult = folderResult;
        } catch(Exception ex) {
            Log.d("appLog","-->"+ex.getMessage());
        }

        resultMap.put("RESULT", zipResult + "");
        return resultMap;
            }
        }
    }
}
