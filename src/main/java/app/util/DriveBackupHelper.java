package app.util;

import android.content.Context;
import android.os.Looper;

import com.google.api.services.drive.Drive;

import app.listeners.ReloadConsumer;
import app.model.DataRecord;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Runs Drive backup, restore, listing and delete jobs on the IO scheduler and delivers results to
 * the registered listeners on the main thread.
 */
public final class DriveBackupHelper {

    public Disposable driveSubscription;  // 백업호출
    public Disposable restoreSubscription;  // 복구 호출

    public Disposable restoreBackupSubscription; // 복구하기 전 백업하기 호출

    public Disposable fileListSubscription;  // 파일리스트 호출

    public Disposable deleteSubscription;  // 파일삭제

    /**
     * Shared listing buffer. It is cleared when a listing starts and whenever a listing result is
     * non-zero.
     */
    public final ArrayList<DataRecord> fileList = new ArrayList<DataRecord>();

    public BackupEventCallback backupListener;
    public RestoreEventCallback restoreListener;

    public FileListEventListener fileListListener;
    public RestoreBackupEventListener restoreBackupListener;

    public final Drive drive;
    public final Context context;

    /** 메인 스레드 핸들러 */
    public final ResultMessageHandler handler = new ResultMessageHandler(this, Looper.getMainLooper());

    /**
     * Holds the saved Drive file id and backup date as records.
     */
    public final ActivityHelper backupInfoStore;

    public DriveBackupHelper(Drive mDrive, Context mContext) {
        this.drive = mDrive;
        this.context = mContext ;

        backupInfoStore = new ActivityHelper(mContext);
    }

    /** 백업하기 리스너 */
    public void setBackUpEventListener(BackupEventCallback listener) {
        this.backupListener = listener;
    }
    /** 복구하기 리스너 */
    public void setRestoreEventListener(RestoreEventCallback listener) {
        this.restoreListener = listener;
    }
    /** 파일 리스트 가져오기 리스너 */
    public void setFileListEventListener(FileListEventListener listener) {
        this.fileListListener = listener;
    }
    /** 복구하기 전 백업하기 리스너 */
    public void setRestoreBackupEventListener(RestoreBackupEventListener listener) {
        this.restoreBackupListener = listener;
    }
    /** 저장된 uploadFileId 가져오기 */
    public String getDriveUploadFileId() {
        // Falls back to an empty string when no record is stored, so callers never get null from
        // here.
        DataRecord record = backupInfoStore.getDriveBackupId();
        if(record!=null)
            return AppUtils.nvl(record.data3);
        else
            return "";
    }
    /** uploadFileId 저장 */
    public void setDriveUoloadFileId(String uploadFileId) {

        // An idx of 0 means the entry is not saved yet, whether the record is missing or stored
        // with idx 0. In that case a new row is inserted instead of updated.
        DataRecord record = backupInfoStore.getDriveBackupId();
        int idx = 0;
        if(record != null) {
            idx = record.idx;
        }

        // sync 정보가 없으면 신규 생성
        if(idx==0) {

            // The fixed data1/data2 labels mark this row as the file-id entry; the id itself goes
            // in data3.
            record = new DataRecord();
            record.data1 = "BACKUP_SYNC_ID";
            record.data2 = "BACKUP_SYNC_ID_INFO";
            record.data3 = AppUtils.nvl(uploadFileId);
            backupInfoStore.setMultiInfo(record);
        }
        else {
            backupInfoStore.updateDriveBackupId(idx, uploadFileId);
        }
    }

    /** 저장된 backupDate 가져오기 */
    public String getDriveDownloadDate() {
        DataRecord record = backupInfoStore.getDriveBackupDate();
        if(record!=null)
            return AppUtils.nvl(record.data3);
        else
            return "";
    }

    /** backupDate 저장 */
    public void setDriveDownloadDate(String backupDate) {

        DataRecord record = backupInfoStore.getDriveBackupDate();
        int idx = 0;
        if(record != null) {
            idx = record.idx;
        }

        // sync 정보가 없으면 신규 생성
        if(idx==0) {

            // Same layout as the file-id row, with date labels and the date in data3.
            record = new DataRecord();
            record.data1 = "BACKUP_SYNC_DATE";
            record.data2 = "BACKUP_SYNC_DATE_INFO";
            record.data3 = AppUtils.nvl(backupDate);
            backupInfoStore.setMultiInfo(record);
        }
        else {
            backupInfoStore.updateDriveBackupDate(idx, backupDate);
        }
    }

    /** async 백업하기 */
    public void driveBackupAsync() {

        // subscribe Dispose 처리
        HashMap<String, String> textMap = new HashMap<String, String>();
        // The int passed to DriveBackupTask differs per entry point: 2 here, 3 for listing, 1 for
        // the file-list task and 0 for the pre-restore backup. ErrorCallback codes are also
        // distinct per entry point.
        driveSubscription = Single.fromCallable(new DriveBackupTask(this, textMap, 2))
                .subscribeOn(Schedulers.io()) // 구독 동작이 수행될 스케쥴러 설정. 즉, IO 쓰레드에서 Worker 가 동작합니다. Work thread
                .observeOn(AndroidSchedulers.mainThread()) // 결과값을 리턴받을 스케쥴러 설정.
                .subscribe(
                        new StartResultHandler(this),
                        new ErrorCallback(this, 1));

    }


    /** 백업 호출 콜백 */
    public final void notifyBackupEvent(int method) {
        // A backup listener must be set before the job finishes; there is no null check.
        backupListener.onBackupEvent(method);
    }

    /** async 복구하기 */
    public void driveRestoreAsync(String restoreFileId) {

        // subscribe Dispose 처리
        HashMap<String, String> textMap = new HashMap<String, String>();
        // This shares driveSubscription with backup and listing, so disposing it cancels only the
        // most recently started of the three.
        driveSubscription = Single.fromCallable(new DriveFileTask(this, restoreFileId, textMap, 1))
                .subscribeOn(Schedulers.io()) // 구독 동작이 수행될 스케쥴러 설정. 즉, IO 쓰레드에서 Worker 가 동작합니다. Work thread
                .observeOn(AndroidSchedulers.mainThread()) // 결과값을 리턴받을 스케쥴러 설정.
                .subscribe(
                        new RestoreResultHandler(this),
                        new ErrorCallback(this, 3));

    }

    /** 복구 호출 콜백 */
    public final void notifyRestoreEvent(int method) {
        // A restore listener must be set before the job finishes; there is no null check.
        restoreListener.onRestoreEvent(method);
    }

    /** async 파일리스트 가져오기 */
    public void getDriveFileList() {

        // Cleared before the task starts so entries from an earlier listing are not mixed in.
        fileList.clear();

        // subscribe Dispose 처리
        HashMap<String, String> textMap = new HashMap<String, String>();
        driveSubscription = Single.fromCallable(new DriveBackupTask(this, textMap, 3))
                .subscribeOn(Schedulers.io()) // 구독 동작이 수행될 스케쥴러 설정. 즉, IO 쓰레드에서 Worker 가 동작합니다. Work thread
                .observeOn(AndroidSchedulers.mainThread()) // 결과값을 리턴받을 스케쥴러 설정.
                .subscribe(
                        new BackupResultHandler(this),
                        new ErrorCallback(this, 4));

    }

    /** async 파일리스트 작업 호출 */
    public static void startFileListTask(DriveBackupHelper helper) {

        // subscribe Dispose 처리
        HashMap<String, String> textMap = new HashMap<String, String>();
        // The handle is kept in fileListSubscription, separate from driveSubscription, so this
        // task can be disposed on its own.
        helper.fileListSubscription = Single.fromCallable(new DriveBackupTask(helper, textMap, 1))
                .subscribeOn(Schedulers.io()) // 구독 동작이 수행될 스케쥴러 설정. 즉, IO 쓰레드에서 Worker 가 동작합니다. Work thread
                .observeOn(AndroidSchedulers.mainThread()) // 결과값을 리턴받을 스케쥴러 설정.
                .subscribe(
                        new DriveResultHandler(helper),
                        new ErrorCallback(helper, 0));
    }

    /** 파일 리스트 가져오기 콜백 */
    public final void notifyFileListEvent(int method) {

        // Any non-zero method empties the list before notifying. Only method 0 passes the
        // collected files to the listener.
        if (method != 0){
            fileList.clear();
        }

        fileListListener.onFileListEvent(method, fileList);
    }

    /** async 복구하기 전 백업하기 */
    public void restoreBackupAsync() {

        // subscribe Dispose 처리
        HashMap<String, String> textMap = new HashMap<String, String>();
        // Pre-restore backup uses mode 0 and its own subscription field.
        restoreBackupSubscription = Single.fromCallable(new DriveBackupTask(this, textMap, 0))
                .subscribeOn(Schedulers.io()) // 구독 동작이 수행될 스케쥴러 설정. 즉, IO 쓰레드에서 Worker 가 동작합니다. Work thread
                .observeOn(AndroidSchedulers.mainThread()) // 결과값을 리턴받을 스케쥴러 설정.
                .subscribe(
                        new RestoreEventHandler(this),
                        new ErrorCallback(this, 2));

    }

    /** async 복구하기 */
    public void restoreAsync(boolean isRestoreBackup) {

        // subscribe Dispose 처리
        HashMap<String, String> textMap = new HashMap<String, String>();
        // isRestoreBackup is passed straight through to BackupTask.
        restoreSubscription = Single.fromCallable(new BackupTask(this, isRestoreBackup, textMap))
                .subscribeOn(Schedulers.io()) // 구독 동작이 수행될 스케쥴러 설정. 즉, IO 쓰레드에서 Worker 가 동작합니다. Work thread
                .observeOn(AndroidSchedulers.mainThread()) // 결과값을 리턴받을 스케쥴러 설정.
                .subscribe(
                        new ThemeResultHandler(this),
                        new ErrorCallback(this, 5));

    }

    public void deleteDriveNabiBackupSyncFile(ArrayList<DataRecord> listInit) {

        // subscribe Dispose 처리
        HashMap<String, String> textMap = new HashMap<String, String>();
        // DriveFileTask runs in mode 0 with the record list, and failures go to ReloadConsumer(5)
        // rather than ErrorCallback.
        deleteSubscription = Single.fromCallable(new DriveFileTask(this, listInit, textMap, 0))
                .subscribeOn(Schedulers.io()) // 구독 동작이 수행될 스케쥴러 설정. 즉, IO 쓰레드에서 Worker 가 동작합니다. Work thread
                .observeOn(AndroidSchedulers.mainThread()) // 결과값을 리턴받을 스케쥴러 설정.
                .subscribe(
                        new DisposeOnResult(this),
                        new ReloadConsumer(5));
    }

    /**
     * Buffers the whole Drive file in memory, then writes it to fileName in 1024-byte chunks.
     * IOException is printed and rethrown as an unchecked exception.
     */
    public String fileDownLoad(final Drive service, String fileId, String fileName) {

        try {
            // The output file is opened before the download, so a failure after this point leaves
            // fileName empty or partly written.
            FileOutputStream outputStream = new FileOutputStream(fileName);

            byte[] buffer = new byte[1024];
            int bytesRead = 0;

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            Drive.Files.Get get = service.files().get(fileId);
            get.executeMediaAndDownloadTo(byteArrayOutputStream);

            InputStream inputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());

            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);

            }
            outputStream.flush();
            outputStream.close();
            inputStream.close();
        }
        catch (IOException e ) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
        return null;
    }

    /**
     * Does nothing when inFileName does not exist. A copy error is rethrown as an unchecked
     * exception.
     */
    public void fileCopy(String inFileName, String outFileName) {
        File file = new File(inFileName);
        if (file.exists()) {
            try {
                FileInputStream fis = null;
                FileOutputStream fos = null;

                fis = new FileInputStream(file);
                fos = new FileOutputStream(outFileName);

                byte[] buf = new byte[1024];
                int i = 0;
                while ((i = fis.read(buf, 0, buf.length)) != -1) {
                    fos.write(buf, 0, i);
                }
                fos.close();
                fis.close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

}
