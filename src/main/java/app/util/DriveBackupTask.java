/*
 * Runs one Drive backup step on a worker thread, chosen by the action code. The codes are: 0 zips
 * the app's external files folder as soboloDriveRestoreBackup, 1 uploads soboloDriveBackup to
 * Drive, 2 zips the folder as soboloDriveBackup, and any other code lists the backups on Drive.
 * Every branch takes its Context and Drive client from the owning DriveBackupHelper. It then puts
 * a status under the key "RESULT" in the caller's map and returns that same map, so callers read
 * outcomes from the map rather than from exceptions. The upload branch reads the file path that
 * matches the name the zip branch (2) passes to ZipHelper.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.api.client.http.FileContent;
import com.google.api.client.util.DateTime;
import com.google.api.services.drive.Drive;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.Callable;

import app.model.DataRecord;

public final class DriveBackupTask implements Callable {
    /**
     * Selects the branch in call(): 0, 1 and 2 are specific steps, and every other value runs the
     * listing.
     */
    public final int action;
    /**
     * The caller supplies this map and gets it back from call() with its "RESULT" entry added or
     * overwritten.
     */
    public final HashMap result;
    public final DriveBackupHelper owner;

    public DriveBackupTask(DriveBackupHelper handler, HashMap h, int i) {
        this.action = i;
        this.owner = handler;
        this.result = h;
    }

    @Override
    public final Object call() {
        int val = this.action;
        String infoContent;
        DriveBackupHelper owner = this.owner;
        switch (val) {
            case 0: {
                Context context = owner.context;
                // The zip branches use the app's external files directory, and create it first if
                // it is absent.
                String destFile = context.getExternalFilesDir(null).getAbsolutePath();

                File file = new File(destFile);
                if (!file.exists()) {
                    file.mkdirs();
                }

                String infoDestFileTest;
                // Starts at -1 so that an exception from ZipHelper is reported as FAIL_1; only a
                // status of exactly 0 counts as success.
                int backupZipFileStatus = -1;
                try {
                    ZipHelper zipHelper = new ZipHelper(context);
                    // The third argument is false here and true in the backup branch (2).
                    backupZipFileStatus = zipHelper.folderZip(destFile, "soboloDriveRestoreBackup", false);
                } catch (Exception ex) {
                    Log.d("myLog", "-->" + ex.getMessage());
                }
                if (backupZipFileStatus == 0) {
                    infoDestFileTest = "SUCCESS";
                } else {
                    infoDestFileTest = "FAIL_1";
                }
                HashMap h = this.result;
                h.put("RESULT", infoDestFileTest);
                return h;
            }
            case 1: {
                infoContent = null;
                Context context2 = owner.context;
                Drive driveService = owner.drive;

                try {
                    // A null client is reported as FAIL_2 without any network call.
                    if (driveService != null) {
                        String destFile = context2.getExternalFilesDir(null).getAbsolutePath() + "/soboloDriveBackup";
                        com.google.api.services.drive.model.File fileMetadata = new com.google.api.services.drive.model.File();
                        fileMetadata.setName("soboloDriveBackup");

                        File filePath = new File(destFile);
                        FileContent mediaContent = new FileContent("application/octet-stream", filePath);
                        try {
                            // Only the id field is requested because it is the only value used
                            // from the response; any failure of this request yields FAIL_1.
                            com.google.api.services.drive.model.File file = driveService.files().create(fileMetadata, mediaContent)
                                    .setFields("id")
                                    .execute();

                            // When the returned ID is empty, the upload still reports SUCCESS, but
                            // neither the helper nor the preferences are updated.
                            if (!AppUtils.nvl(file.getId()).equals("")) {
                                owner.setDriveUoloadFileId(AppUtils.nvl(file.getId()));
                            }

                            if (!AppUtils.nvl(file.getId()).equals("")) {
                                // The ID is stored under backupSyncId in the backupSyncIdLocal
                                // preferences with mode 0 (private), and commit() writes it
                                // synchronously before the result is returned.
                                SharedPreferences settings = context2.getSharedPreferences("backupSyncIdLocal", 0);
                                SharedPreferences.Editor editor = settings.edit();
                                editor.putString("backupSyncId", AppUtils.nvl(file.getId()));
                                editor.commit();
                            }
                            infoContent = "SUCCESS";
                        } catch (Exception e) {
                            infoContent = "FAIL_1";
                        }
                    } else {
                        infoContent = "FAIL_2";
                    }
                } catch (Exception e3) {
                    // Reached for errors outside the upload request itself, such as building the
                    // metadata or FileContent.
                    infoContent = "FAIL_3";
                }
                HashMap h = this.result;
                h.put("RESULT", infoContent);
                return h;
            }
            case 2: {
                Context context3 = owner.context;
                String destFile = context3.getExternalFilesDir(null).getAbsolutePath();

                File file = new File(destFile);
                if (!file.exists()) {
                    file.mkdirs();
                }

                String infoDestFileTest = null;
                // -101 is reported both when ZipHelper throws and when it returns -1, so callers
                // see one code for the two failures; any other status, such as 0, is passed
                // through unchanged.
                int infoDestFileTestStatus = -101;

                try {
                    ZipHelper zipHelper = new ZipHelper(context3);
                    infoDestFileTestStatus = zipHelper.folderZip(destFile, "soboloDriveBackup", true);
                    if (infoDestFileTestStatus == -1) {
                        infoDestFileTestStatus = -101;
                    }
                } catch (Exception ex) {
                    Log.d("myLog", "-->" + ex.getMessage());
                }

                // Unlike the other branches, this result is a number in string form, for example
                // "0" or "-101", not a word code.
                infoDestFileTest = infoDestFileTestStatus + "";

                HashMap h2 = this.result;

                h2.put("RESULT", infoDestFileTest);
                return h2;
            }
            default: {
                String history2;

                try {
                    if (owner.drive != null) {
                        // Only id, name and modifiedTime are fetched for each match; trashed
                        // copies are excluded, so deleted backups do not appear in the list.
                        com.google.api.services.drive.model.FileList result = owner.drive.files().list()
                                .setSpaces("drive")
                                .setFields("files(id, name, modifiedTime)") // 获取文件的 modifiedTime
                                .setQ("name contains 'soboloDriveBackup' and trashed=false")
                                .setOrderBy("modifiedTime desc") // 按修改时间降序排序，最新的文件排在前面
                                .execute();

                        // NO_FILES separates an empty search from a failed one (FAIL_2) and from a
                        // missing client (FAIL_1).
                        if (!result.getFiles().isEmpty()) {
                            history2 = "SUCCESS";

                            // 设置日期格式
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

                            // Records are appended to owner.fileList without clearing it here, so
                            // whatever the list already held stays ahead of them.
                            for (com.google.api.services.drive.model.File file : result.getFiles()) {
                                // 提取文件的修改时间
                                DateTime modifiedTime = file.getModifiedTime();
                                String modifiedTimeStr = ""; // 默认空字符串，防止异常

                                try {
                                    // 将时间戳（timestamp）转换为可读的时间
                                    modifiedTimeStr = sdf.format(new Date(modifiedTime.getValue())); // getValue() 返回毫秒数
                                } catch (Exception e) {
                                    // 如果解析失败，不做处理，保持空字符串
                                }

                                // 创建 DataRecord 对象并添加文件信息
                                DataRecord rec = new DataRecord();
                                // data1 carries the Drive file ID, which the delete branch of
                                // DriveFileTask reads back to address the file.
                                rec.data1 = file.getId();
                                rec.data2 = file.getName();
                                rec.data3 = modifiedTimeStr; // 存储文件的修改时间

                                // 将 DataRecord 对象添加到 fileList 中
                                owner.fileList.add(rec);
                            }
                        } else {
                            history2 = "NO_FILES";
                        }
                    } else {
                        history2 = "FAIL_1";
                    }
                } catch (Exception ex2) {
                    // Any error from the list request ends here as FAIL_2; records added before
                    // the error stay in owner.fileList.
                    history2 = "FAIL_2";
                }

                HashMap h3 = this.result;

                h3.put("RESULT", history2);
                return h3;
            }
        }
    }
}
