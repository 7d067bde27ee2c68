/*
 * Runs a Drive file operation on a worker thread for DriveBackupHelper. Action 0 deletes every
 * file in a list of DataRecords; any other action downloads one file by ID into the app's external
 * files folder as soboloDriveBackup. arg changes meaning with the action: it is a list for delete
 * and an ID string for download. The status goes into the caller's map under "RESULT".
 */
package app.util;

import com.google.api.services.drive.Drive;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;

import app.model.DataRecord;

public final class DriveFileTask implements Callable {
    public final int action;
    public final Serializable arg;
    public final HashMap result;
    public final DriveBackupHelper owner;

    public DriveFileTask(DriveBackupHelper handler, Serializable s, HashMap h, int i) {
        this.action = i;
        this.owner = handler;
        this.arg = s;
        this.result = h;
    }

    @Override
    public final Object call() {
        int val = this.action;
        DriveBackupHelper owner = this.owner;
        String infoDriveDelete;
        switch (val) {
            case 0:
                ArrayList fileList = (ArrayList) this.arg;
                Drive driveService = this.owner.drive;

                try {
                    if (driveService != null) {
                        // Each delete runs in its own try and its failure is ignored, so one file
                        // that cannot be deleted does not stop the rest; data1 of each DataRecord
                        // is used as the Drive file ID.
                        for (int i = 0; i < fileList.size(); i++) {
                            try {
                                driveService.files().delete(((DataRecord) fileList.get(i)).data1).execute();
                            } catch (Exception e) {
                            }
                        }

                        // An empty string marks completion, even when some deletes failed.
                        infoDriveDelete = "";
                    } else {
                        infoDriveDelete = "FAIL_1";
                    }
                } catch (Exception ex) {
                    infoDriveDelete = "FAIL_2";
                }

                this.result.put("RESULT", infoDriveDelete);
                return this.result;
            default:
                String dlFileId = (String) this.arg;
                String destFile = this.owner.context.getExternalFilesDir(null).getAbsolutePath() + "/soboloDriveBackup";
                File f = null;

                Drive driveService2 = owner.drive;

                String infoDriveDownload;
                try {
                    if (driveService2 != null) {
                        // An empty ID is rejected as FAIL_2 before any download is attempted.
                        if (AppUtils.nvl(dlFileId).equals("")) {
                            infoDriveDownload = "FAIL_2";
                        } else {
                            owner.fileDownLoad(driveService2, dlFileId, destFile);
                            f = new File(destFile);
                            // Success is judged only by a regular file existing at the destination
                            // after fileDownLoad returns.
                            if (f.isFile()) {
                                infoDriveDownload = "SUCCESS";
                            } else {
                                infoDriveDownload = "FAIL_1";
                            }
                        }
                    } else {
                        infoDriveDownload = "FAIL_3";
                    }
                } catch (Exception ex4) {
                    infoDriveDownload = "FAIL_4";
                }

                this.result.put("RESULT", infoDriveDownload);
                return this.result;
        }
    }
}
