/*
 * Background job whose work depends on mode: mode 0 restores a zipped backup into the app's
 * database and photo folders, mode 1 reloads a bucket list, and any other mode reloads gallery
 * images. Each branch casts the stored activity to the type it needs, writes a RESULT entry into
 * the shared results map, and returns that map. A restore unzips into a staging folder under the
 * files dir and moves current files aside into restore_old. It then copies the staged files in,
 * and finally either discards the moved-aside files or moves them back after an error. Progress
 * text reaches the activity through sendMsg.
 */
package app.listeners;

import android.app.Activity;
import android.util.Log;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import app.res.StringResources;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.RestoreActivity;
import kr.co.cysaria.mylog.gallery.BucketActivity;
import kr.co.cysaria.mylog.gallery.GalleryActivity;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;

public final class RestoreTask implements Callable {
    /**
     * Picks the branch in call(): 0 restores, 1 reloads the bucket list, and anything else reloads
     * the gallery. The activity must be of the matching type, or the cast throws.
     */
    public final int mode;
    public final Activity activity;
    /**
     * Raw map owned by the caller; call() writes the RESULT key into it and returns the same map.
     */
    public final HashMap results;

    public RestoreTask(Activity activity, HashMap results, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.results = results;
    }

    @Override
    public final Object call() {
        switch (mode) {
            case 0:
                Activity activity = this.activity;
                HashMap result = this.results;

                RestoreActivity restoreActivity = (RestoreActivity) activity;
                HashMap resultMap = (HashMap) result;

                // Result codes are put as strings. 0 means success or nothing to do. -1 means an
                // unzip failure, and is also left in place when the move step fails. -2 means the
                // backup is not a file, and -3 means the uri could not be turned into a file.
                int ret = 0;
                // "external" reads the backup named by defaultText from the app's external files
                // folder.
                if (AppUtils.nvl(restoreActivity.message).equals("external")) {
                    restoreActivity.sendMsg(restoreActivity.getString(StringResources.zip_standby));
                    String root = restoreActivity.getExternalFilesDir(null).getAbsolutePath();	//복원파일이 있는 폴더
                    String restore_path = restoreActivity.getFilesDir() + "/restore";	//압출해제폴더
                    String databasePath = restoreActivity.getFilesDir() + "/restore/databases";
                    String photoPath = restoreActivity.getFilesDir() + "/restore/photo";
                    // The destination is the app database folder, and extracted databases replace
                    // its files.
                    String targetDatabase = AppUtils.getDataBaseDir(restoreActivity);
                    // Photos live under files/photo, and extracted photos replace that folder's
                    // files.
                    String targetPhoto = restoreActivity.getFilesDir() + "/photo";

                    // The staging folder must exist before extraction writes into it.
                    File f = new File(restore_path);
                    if(!f.exists()) {
                        f.mkdirs();
                    }
                    // A missing or non-file backup skips all work and ends with -2.
                    if (new File(root+"/"+ restoreActivity.defaultText).isFile()) {
                        try {
                            ZipFile zipArchive = new ZipFile(root+"/"+ restoreActivity.defaultText);
                            List fileHeaderList = zipArchive.getFileHeaders();

                            // Entries are extracted one at a time so progress can read k+1 of the
                            // total, e.g. "3 / 10" for the third of ten entries.
                            for(int k=0;k<fileHeaderList.size();k++){
                                FileHeader fileHeader = (FileHeader)fileHeaderList.get(k);
                                restoreActivity.sendMsg(restoreActivity.getString(StringResources.unzip_msg)+"\n\n"+(k+1)+" / "+fileHeaderList.size());
                                zipArchive.extractFile(fileHeader,restore_path);
                            }
                            // ret stays -1 from here until the move step completes and sets it to
                            // 0.
                            ret = -1;
                        } catch(Exception e) {
                            // Extraction errors return -1 at once, before any existing file is
                            // touched.
                            ret = -1;
                            resultMap.put("RESULT", ret + "");
                            return resultMap;
                        }

                        //복원된 파일을 기존 폴더로 이동
                        File dbBak = new File(restoreActivity.getFilesDir() + "/restore_old/databases");
                        // dbBak and phBak hold the moved-aside current files until the restore
                        // either succeeds and discards them or fails and rolls them back.
                        File phBak = new File(restoreActivity.getFilesDir() + "/restore_old/photo");
                        try{
                            // Databases are replaced only if extraction produced a databases
                            // folder; listFiles() is null when the path is missing or not a
                            // directory. Existing top-level files in the target are moved aside first,
                            // and subfolders are kept. Each extracted file is then copied over and
                            // removed from the staging folder.
                            File db = new File(databasePath);
                            if (db.listFiles() != null) {
                                File targetDir = new File(targetDatabase);
                                // A missing target folder has nothing to move aside and is created
                                // just below.
                                if (targetDir.listFiles() != null) {
                                    File[] targetFileArr = targetDir.listFiles();
                                    for (int j = 0; j < targetFileArr.length; j++) {
                                        if (targetFileArr[j].isFile()) {
                                            // Only plain files are moved aside, so a later
                                            // rollback brings back exactly these.
                                            stash(targetFileArr[j], dbBak);
                                        }
                                    }
                                }
                                File df = new File(targetDatabase);
                                if(!df.exists()) {
                                    df.mkdirs();
                                }
                                // Staged files are copied into place and then deleted from
                                // staging, so the staging folder empties as the restore proceeds.
                                File[] copyFileArr = db.listFiles();
                                for (int j = 0; j < copyFileArr.length; j++) {
                                    restoreActivity.fileCopy(copyFileArr[j].getAbsolutePath(), targetDatabase+"/"+copyFileArr[j].getName());
                                    copyFileArr[j].delete();
                                }
                            }
                            // Photos follow the same move-aside-then-copy steps and report "j+1 /
                            // total" per file, e.g. "2 / 5".
                            File ph = new File(photoPath);
                            if (ph.listFiles() != null) {
                                File targetDir2 = new File(targetPhoto);
                                if (targetDir2.listFiles() != null) {
                                    File[] targetFileArr2 = targetDir2.listFiles();
                                    for (int j = 0; j < targetFileArr2.length; j++) {
                                        if (targetFileArr2[j].isFile()) {
                                            stash(targetFileArr2[j], phBak);
                                        }
                                    }
                                }
                                File pf = new File(targetPhoto);
                                if(!pf.exists()) {
                                    pf.mkdirs();
                                }
                                File[] copyFileArr2 = ph.listFiles();
                                for (int j = 0; j < copyFileArr2.length; j++) {
                                    restoreActivity.fileCopy(copyFileArr2[j].getAbsolutePath(), targetPhoto+"/"+copyFileArr2[j].getName());
                                    copyFileArr2[j].delete();
                                    // Progress is reported only for photos, after each file is
                                    // copied.
                                    restoreActivity.sendMsg(restoreActivity.getString(StringResources.file_copy_msg)+"\n\n"+(j+1)+" / "+copyFileArr2.length);
                                }
                            }
                            File ce = new File(databasePath);
                            if(ce.isFile()){
                                ce.delete();
                            }
                            ce = new File(photoPath);
                            if(ce.isFile()){
                                ce.delete();
                            }
                            ce = new File(restore_path);
                            if(ce.isFile()){
                                ce.delete();
                            }
                            // Reached only when every copy succeeded, so the moved-aside files are
                            // no longer needed and are deleted.
                            discard(dbBak);
                            discard(phBak);
                            ret = 0;
                        } catch(Exception e) {
                            // On any error, both targets are restored from their backup folders; a
                            // target with no backup folder is left as it is, and ret keeps its -1.
                            rollback(new File(targetDatabase), dbBak);
                            rollback(new File(targetPhoto), phBak);

                        }
                    } else {
                        ret = -2;
                    }
                } else if (AppUtils.nvl(restoreActivity.message).equals("uri")) {
                    restoreActivity.sendMsg(restoreActivity.getString(StringResources.zip_standby));
                    String backupFilePath = restoreActivity.getFilesDir() + "/restoreBackupFile";
                    String restore_path = restoreActivity.getFilesDir() + "/restore";	//압출해제폴더
                    String databasePath = restoreActivity.getFilesDir() + "/restore/databases";
                    String photoPath = restoreActivity.getFilesDir() + "/restore/photo";
                    String targetDatabase = AppUtils.getDataBaseDir(restoreActivity);
                    String targetPhoto =  restoreActivity.getFilesDir() + "/photo";
                    // Uses the same staging and target paths as the external branch.
                    File f = new File(restore_path);
                    if(!f.exists()) {
                        f.mkdirs();
                    }
                    // A null file gives -3 and a non-file gives -2; in both cases nothing is
                    // extracted.
                    File sourceFile = restoreActivity.uriToFile(restoreActivity.selectedUri);
                    File backupFile = null;
                    if (sourceFile != null) {
                        if (sourceFile.isFile()) {
                            backupFile = new File(backupFilePath);
                            // The archive is then read from this copy inside the files dir, not
                            // from the picked document.
                            restoreActivity.realFileCopy(sourceFile, backupFile);
                            try {
                                ZipFile zipArchive = new ZipFile(backupFilePath);
                                List fileHeaderList = zipArchive.getFileHeaders();

                                for(int k=0;k<fileHeaderList.size();k++){
                                    FileHeader fileHeader = (FileHeader)fileHeaderList.get(k);
                                    restoreActivity.sendMsg(restoreActivity.getString(StringResources.unzip_msg)+"\n\n"+(k+1)+" / "+fileHeaderList.size());
                                    zipArchive.extractFile(fileHeader,restore_path);
                                }
                                ret = -1;
                            } catch(Exception e) {
                                // Extraction errors return -1 before current files are touched;
                                // this early return also skips deleting the local copy below.
                                ret = -1;
                                resultMap.put("RESULT", ret + "");
                                return resultMap;
                            }

                            //복원된 파일을 기존 폴더로 이동
                            File dbBak = new File(restoreActivity.getFilesDir() + "/restore_old/databases");
                            File phBak = new File(restoreActivity.getFilesDir() + "/restore_old/photo");
                            try{
                                // Same move-aside-then-copy steps as the "external" branch, for
                                // databases and then photos.
                                File db = new File(databasePath);
                                // A null listing means the archive had no databases folder, so
                                // current databases are left untouched.
                                if (db.listFiles() != null) {
                                    File targetDir = new File(targetDatabase);
                                    if (targetDir.listFiles() != null) {
                                        File[] targetFileArr = targetDir.listFiles();
                                        for (int j = 0; j < targetFileArr.length; j++) {
                                            if (targetFileArr[j].isFile()) {
                                                stash(targetFileArr[j], dbBak);
                                            }
                                        }
                                    }
                                    File df = new File(targetDatabase);
                                    if(!df.exists()) {
                                        df.mkdirs();
                                    }
                                    File[] copyFileArr = db.listFiles();
                                    for (int j = 0; j < copyFileArr.length; j++) {
                                        restoreActivity.fileCopy(copyFileArr[j].getAbsolutePath(), targetDatabase+"/"+copyFileArr[j].getName());
                                        copyFileArr[j].delete();
                                    }
                                }
                                File ph = new File(photoPath);
                                if (ph.listFiles() != null) {
                                    File targetDir2 = new File(targetPhoto);
                                    if (targetDir2.listFiles() != null) {
                                        File[] targetFileArr2 = targetDir2.listFiles();
                                        for (int j = 0; j < targetFileArr2.length; j++) {
                                            if (targetFileArr2[j].isFile()) {
                                                stash(targetFileArr2[j], phBak);
                                            }
                                        }
                                    }
                                    File pf = new File(targetPhoto);
                                    if(!pf.exists()) {
                                        pf.mkdirs();
                                    }
                                    File[] copyFileArr2 = ph.listFiles();
                                    for (int j = 0; j < copyFileArr2.length; j++) {
                                        restoreActivity.fileCopy(copyFileArr2[j].getAbsolutePath(), targetPhoto+"/"+copyFileArr2[j].getName());
                                        copyFileArr2[j].delete();
                                        restoreActivity.sendMsg(restoreActivity.getString(StringResources.file_copy_msg)+"\n\n"+(j+1)+" / "+copyFileArr2.length);
                                    }
                                }
                                File ce = new File(databasePath);
                                if(ce.isFile()){
                                    ce.delete();
                                }
                                ce = new File(photoPath);
                                if(ce.isFile()){
                                    ce.delete();
                                }
                                ce = new File(restore_path);
                                if(ce.isFile()){
                                    ce.delete();
                                }
                                discard(dbBak);
                                discard(phBak);
                                ret = 0;
                            } catch(Exception e) {
                                // As in the external branch, this rollback leaves ret at -1.
                                rollback(new File(targetDatabase), dbBak);
                                rollback(new File(targetPhoto), phBak);

                            }

                            //임시파일삭제
                            try{
                                // The local copy is deleted after both success and rollback, and
                                // failures here are ignored without changing ret.
                                if (backupFile.isFile()) {
                                    boolean deleteStatus = backupFile.delete();
                                    Log.d("appLog", "11-->"+deleteStatus);
                                }
                            } catch (Exception e) {

                            }
                            //캐시 데이터 삭제
                            try{
                                // Cache entries whose names contain the fixed temporary name
                                // fragment are deleted and other cache files are kept. A null
                                // listing throws into the ignored catch.
                                File cacheDir = restoreActivity.getCacheDir();
                                String str = cacheDir.getAbsolutePath();
                                File cacheDirFile = new File(str);
                                File[] cacheArr = cacheDirFile.listFiles();
                                for (File cacheFile: cacheArr) {
                                    if (AppUtils.nvl(cacheFile.getName()).indexOf("soboloBackupTemp7280") > -1) {
                                        Log.d("appLog", "22-->"+cacheFile.delete());
                                    }
                                }
                            } catch (Exception e){

                            }
                        } else {
                            ret = -2;
                        }
                    } else {
                        ret = -3;
                    }
                } else {
                    // Any other message value does no work and reports 0.
                    ret = 0;
                }
                // Every restore outcome ends here except the early -1 returns.
                resultMap.put("RESULT", ret + "");
                return resultMap;

            case 1:
                int bn = BucketActivity.LISTVIEW_RELOAD;
                BucketActivity bucketActivity = (BucketActivity) this.activity;
                HashMap<String,String> hashMap = this.results;
                try {
                    // The list is cleared before reloading so stale entries do not remain. An
                    // exception from either step yields FAIL and logs its message.
                    bucketActivity.items.clear();
                    bucketActivity.loadBucketList();
                    hashMap.put("RESULT", "SUCCESS");
                } catch (Exception e) {
                    hashMap.put("RESULT", "FAIL");
                    Log.d("appLog", "--->"+e.getMessage());
                }
                return hashMap;

            default:
                int sn = GalleryActivity.LISTVIEW_RELOAD;
                GalleryActivity galleryActivity = (GalleryActivity) this.activity;
                HashMap<String,String> hashMap2 = this.results;
                try {
                    // Gallery branch for every mode other than 0 and 1; any exception becomes FAIL
                    // and its message is logged.
                    galleryActivity.loadImages();
                    hashMap2.put("RESULT", "SUCCESS");
                } catch (Exception e) {
                    hashMap2.put("RESULT", "FAIL");
                    Log.d("appLog", "--->"+e.getMessage());
                }
                return hashMap2;
        }
    }

    /**
     * Creates bakDir if needed and moves the file into it by rename, keeping its name; for
     * example, a file named a.db ends up as bakDir/a.db.
     */
    public static void stash(File file, File bakDir) {
        bakDir.mkdirs();
        file.renameTo(new File(bakDir, file.getName()));
    }

    /**
     * Puts the moved-aside files back, returning at once if bakDir has no listing. Otherwise it
     * deletes the plain files now in targetDir, which may include newly copied ones, and renames
     * each backed-up file into targetDir. It then deletes bakDir, which succeeds only once bakDir
     * is empty.
     */
    public static void rollback(File targetDir, File bakDir) {
        File[] bakArr = bakDir.listFiles();
        if (bakArr == null) {
            return;
        }
        File[] arr = targetDir.listFiles();
        if (arr != null) {
            for (File file : arr) {
                if (file.isFile()) {
                    file.delete();
                }
            }
        }
        for (File file : bakArr) {
            file.renameTo(new File(targetDir, file.getName()));
        }
        bakDir.delete();
    }

    /**
     * Deletes every entry of bakDir and then bakDir itself. A missing folder gives a null listing,
     * so only the final delete call runs.
     */
    public static void discard(File bakDir) {
        File[] arr = bakDir.listFiles();
        if (arr != null) {
            for (File file : arr) {
                file.delete();
            }
        }
        bakDir.delete();
    }
}
