/*
 * Restores the database and photo folders from a zip archive in the app's external files folder.
 * Each entry is checked to stay inside files/restore and is then extracted there. For each of the
 * databases and photo subfolders the archive brought, the current plain files are stashed under
 * restore_old, and the extracted files are copied into place and deleted. The stash folders are
 * discarded only after both parts finish, while any exception hands both live folders and their
 * stashes to RestoreTask.rollback. The outcome goes into the caller's map under RESULT and that
 * map is returned; isBackup only chooses which archive name is read.
 */
package app.util;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import app.listeners.RestoreTask;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;

public final class BackupTask implements Callable {
    public final DriveBackupHelper controller;
    public final boolean isBackup;
    /**
     * Filled and returned by call, so the caller gets back the same map it passed in.
     */
    public final HashMap result;

    public BackupTask(DriveBackupHelper controller, boolean isBackup, HashMap result) {
        super();
        this.controller = controller;
        this.isBackup = isBackup;
        this.result = result;
    }

    @Override
    public final Object call() {
        String zipName;
        if (isBackup) {
            zipName = "soboloDriveBackup";
        } else {
            zipName = "soboloDriveRestoreBackup";
        }
        // 0: restored, -1: failed, -2: archive not found
        int resultCode;
        resultCode = -1;
        if ((!(AppUtils.nvl(zipName).equals("")))) {
            final String absolutePath = controller.context.getExternalFilesDir(null).getAbsolutePath();
            final String restoreDir = controller.context.getFilesDir() + "/restore";
            final String restoreDbDir = controller.context.getFilesDir() + "/restore/databases";
            final String restorePhotoDir = controller.context.getFilesDir() + "/restore/photo";
            final String dataBaseDir = AppUtils.getDataBaseDir(controller.context);
            final String photoDir = controller.context.getFilesDir() + "/photo";
            final File restoreDirFile = new File(restoreDir);
            final File dbBak = new File(controller.context.getFilesDir() + "/restore_old/databases");
            final File photoBak = new File(controller.context.getFilesDir() + "/restore_old/photo");
            if (!(restoreDirFile.exists())) {
                restoreDirFile.mkdirs();
            }
            // A missing archive leaves every live folder untouched.
            if (new File(absolutePath + "/" + zipName).isFile()) {
                try {
                    final ZipFile zipArchive = (new ZipFile(absolutePath + "/" + zipName));
                    List<FileHeader> headers = zipArchive.getFileHeaders();
                    // Each entry is checked before it is extracted, so a path leading outside
                    // files/restore throws before it is written; entries extracted earlier stay
                    // behind in the restore folder.
                    for (int i = 0; i < headers.size(); ++i) {
                        checkEntryInside(restoreDirFile, headers.get(i).getFileName());
                        zipArchive.extractFile(
                                headers.get(i), restoreDir);
                    }

                    final File restoreDbDirFile = new File(restoreDbDir);
                    // listFiles gives null when the path is not a directory, so this step runs
                    // only when the archive contained a databases folder.
                    if (null != restoreDbDirFile.listFiles()) {
                        final File dbDirFile = new File(dataBaseDir);
                        if (null != dbDirFile.listFiles()) {
                            File[] dbFiles = dbDirFile.listFiles();

                            // Only plain files are moved aside; subfolders of the database
                            // folder remain.
                            for (int i = 0; i < dbFiles.length; i++) {
                                if (dbFiles[i].isFile())
                                    RestoreTask.stash(dbFiles[i], dbBak);
                            }
                        }

                        File dbTargetDir = new File(dataBaseDir);
                        if (!dbTargetDir.exists()) dbTargetDir.mkdirs();
                        File[] restoredDbFiles = restoreDbDirFile.listFiles();

                        // Each file is copied and its extracted copy deleted in turn; an exception
                        // partway leaves earlier files already replaced and jumps to the rollback
                        // below.
                        for (int i = 0; i < restoredDbFiles.length; i++) {
                            controller.fileCopy(restoredDbFiles[i].getAbsolutePath(), dataBaseDir + "/" + restoredDbFiles[i].getName());
                            restoredDbFiles[i].delete();
                        }
                    }

                    File restorePhotoDirFile = new File(restorePhotoDir);
                    // Same sequence as the database step, using photoDir and photoBak.
                    if (null != restorePhotoDirFile.listFiles()) {
                        File photoDirFile = new File(photoDir);
                        if (null != photoDirFile.listFiles()) {
                            File[] photoFiles = photoDirFile.listFiles();

                            for (int i = 0; i < photoFiles.length; i++) {
                                if (photoFiles[i].isFile()) {
                                    RestoreTask.stash(photoFiles[i], photoBak);
                                }
                            }
                        }

                        File photoTargetDir = new File(photoDir);
                        if (!photoTargetDir.exists()) photoTargetDir.mkdirs();
                        File[] restoredPhotoFiles = restorePhotoDirFile.listFiles();

                        for (int i = 0; i < restoredPhotoFiles.length; i++) {
                            controller.fileCopy(restoredPhotoFiles[i].getAbsolutePath(), photoDir + "/" + restoredPhotoFiles[i].getName());
                            restoredPhotoFiles[i].delete();
                        }
                    }

                    File restoreDbCleanup = new File(restoreDbDir);
                    if (restoreDbCleanup.isFile()) restoreDbCleanup.delete();
                    File restorePhotoCleanup = new File(restorePhotoDir);
                    if (restorePhotoCleanup.isFile()) restorePhotoCleanup.delete();
                    File restoreCleanup = new File(restoreDir);
                    if (restoreCleanup.isFile()) restoreCleanup.delete();
                    // Discarded only here, after both folders are replaced, so an earlier
                    // exception still finds the stashes for rollback.
                    RestoreTask.discard(dbBak);
                    RestoreTask.discard(photoBak);
                    resultCode = 0;
                } catch (Exception e) {
                    // Any exception in the try, including a rejected entry, rolls back both
                    // folders even if only one was touched; resultCode stays -1.
                    RestoreTask.rollback(new File(dataBaseDir), dbBak);
                    RestoreTask.rollback(new File(photoDir), photoBak);
                }
            } else {
                resultCode = -2;
            }
        }

        // Stored as text, so a reader compares against "0", "-1" or "-2".
        String resultMsg = resultCode + "";
        result.put("RESULT", resultMsg);

        return result;
    }

    /**
     * Compares canonical paths, which resolve .. segments. With baseDir files/restore,
     * databases/a.db resolves inside and passes, while ../photo/a.jpg resolves to files/photo and
     * throws. Adding the separator stops a sibling such as files/restore2 from passing a bare
     * prefix test.
     */
    private static void checkEntryInside(File baseDir, String entryName) throws IOException {
        String basePath = baseDir.getCanonicalPath();
        String entryPath = new File(baseDir, entryName).getCanonicalPath();
        if (!entryPath.equals(basePath) && !entryPath.startsWith(basePath + File.separator)) {
            throw new IOException("Archive entry outside of restore folder: " + entryName);
        }
    }
}
