package kr.co.cysaria.mylog.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import app.model.DataRecord;
import app.model.DiaryTemplate;
import app.res.ViewIds;
import app.util.ActivityHelper;
import app.util.DriveBackupHelper;
import app.util.ThemeSettings;
import drive.DriveStandIn;

/**
 * Google Drive backup against the Drive stand-in (stubs/server/drive): the app's Drive client is
 * pointed at it by mylog.drive. Google sign-in is not rebuilt: the test hands the app a signed-in
 * account the way the sign-in result does (the device account and driveAccountInfo), and
 * ShadowCredential stands in for the token Google's auth service would give that account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BackupDriveTest.ShadowCredential.class)
public class BackupDriveTest {

    @Implements(GoogleAccountCredential.class)
    public static class ShadowCredential {
        @Implementation
        public String getToken() {
            return "stand-in-token";
        }
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    DriveStandIn drive;
    String driveSetting;

    @Before
    public void startDrive() throws Exception {
        drive = new DriveStandIn(folder.newFolder("drive")).start();
        driveSetting = System.setProperty("mylog.drive", drive.url());
        // A static outlives one test in Robolectric's shared sandbox; a fresh app starts with it off.
        ThemeSettings.isNewBackupAlarm = 0;
    }

    @After
    public void stopDrive() {
        if (driveSetting == null) System.clearProperty("mylog.drive");
        else System.setProperty("mylog.drive", driveSetting);
        drive.stop();
    }

    /**
     * The Drive settings screen, opened as SettingActivity's CloudSetClickListener opens it, with
     * the account Google sign-in gave; the new-backup alarm is switched on through the Drive
     * agreement, which builds the Drive client for that account.
     */
    static CloudSyncSettingActivity signedInDriveScreen() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(AccountManager.get(app)).addAccount(new Account("tester@example.com", "com.google"));
        app.getSharedPreferences("driveAccountInfo", Context.MODE_PRIVATE).edit()
                .putString("accountName", "tester@example.com").putString("email", "tester@example.com").commit();
        Intent intent = new Intent(app, CloudSyncSettingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        CloudSyncSettingActivity screen = Robolectric.buildActivity(CloudSyncSettingActivity.class, intent).setup().get();

        screen.findViewById(ViewIds.rl_new_alarm).performClick();
        Intent agreeIntent = shadowOf(screen).getNextStartedActivityForResult().intent;
        DriveAgreeActivity agree = Robolectric.buildActivity(DriveAgreeActivity.class, agreeIntent).setup().get();
        agree.findViewById(ViewIds.ll_guide_agree).performClick();
        shadowOf(screen).receiveResult(agreeIntent, shadowOf(agree).getResultCode(), shadowOf(agree).getResultIntent());
        assertEquals(1, screen.getSharedPreferences("adCountInfo", Context.MODE_PRIVATE).getInt("isNewBackupAlarm", 0));
        assertNotNull(screen.driveService);
        return screen;
    }

    static int saveDiary(String title) {
        ActivityHelper db = new ActivityHelper(RuntimeEnvironment.getApplication());
        DiaryTemplate diary = new DiaryTemplate();
        diary.date = "2026-12-13";
        diary.title = title;
        db.setDiary(diary);
        return db.getDiaryLastIdx();
    }

    static String diaryTitle(int idx) {
        DiaryTemplate diary = new ActivityHelper(RuntimeEnvironment.getApplication()).getDiary(idx);
        return diary == null ? null : diary.title;
    }

    @Test
    public void backupUploadedListedRestoredAndDeleted() throws Exception {
        int kept = saveDiary("before the backup");
        CloudSyncSettingActivity screen = signedInDriveScreen();

        AtomicReference<Integer> backup = new AtomicReference<>();
        DriveBackupHelper up = new DriveBackupHelper(screen.driveService, screen);
        up.setBackUpEventListener(backup::set);
        up.driveBackupAsync();
        assertEquals(Integer.valueOf(0), await(backup::get));
        assertEquals(Collections.singletonList("soboloDriveBackup"), drive.names());

        int lost = saveDiary("after the backup");

        AtomicReference<ArrayList<DataRecord>> listed = new AtomicReference<>();
        AtomicReference<Integer> listCode = new AtomicReference<>();
        DriveBackupHelper list = new DriveBackupHelper(screen.driveService, screen);
        list.setFileListEventListener((code, files) -> {
            listCode.set(code);
            listed.set(new ArrayList<>(files));
        });
        list.getDriveFileList();
        await(listed::get);
        assertEquals(Integer.valueOf(0), listCode.get());
        assertEquals(1, listed.get().size());
        assertEquals("soboloDriveBackup", listed.get().get(0).data2);

        AtomicReference<Integer> restored = new AtomicReference<>();
        DriveBackupHelper down = new DriveBackupHelper(screen.driveService, screen);
        down.setRestoreEventListener(restored::set);
        down.driveRestoreAsync(listed.get().get(0).data1);
        assertEquals(Integer.valueOf(0), await(restored::get));
        assertEquals("before the backup", diaryTitle(kept));
        assertNull(diaryTitle(lost));

        new DriveBackupHelper(screen.driveService, screen).deleteDriveNabiBackupSyncFile(listed.get());
        assertNotNull(await(() -> drive.names().isEmpty() ? true : null));
    }

    @Test
    public void emptyBackupListAnsweredWithoutError() throws Exception {
        CloudSyncSettingActivity screen = signedInDriveScreen();
        AtomicReference<Integer> listCode = new AtomicReference<>();
        AtomicReference<ArrayList<DataRecord>> listed = new AtomicReference<>();
        DriveBackupHelper list = new DriveBackupHelper(screen.driveService, screen);
        list.setFileListEventListener((code, files) -> {
            listed.set(new ArrayList<>(files));
            listCode.set(code);
        });
        list.getDriveFileList();
        // 1 is "no files"; -2/-3 would make the screens ask for Drive permission again.
        assertEquals(Integer.valueOf(1), await(listCode::get));
        assertTrue(listed.get().isEmpty());
        assertTrue(drive.requests.get(drive.requests.size() - 1).startsWith("GET /drive/v3/files?"));
    }

    /** Runs the main looper until what is awaited is there (the Drive work runs on Rx's io threads); null after 20 s. */
    static <T> T await(Supplier<T> what) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        T value;
        while ((value = what.get()) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return value;
    }
}
