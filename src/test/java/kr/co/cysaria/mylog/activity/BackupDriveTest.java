package kr.co.cysaria.mylog.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.function.Supplier;

import app.model.DiaryTemplate;
import app.res.StringResources;
import app.res.ViewIds;
import app.util.ActivityHelper;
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

    /**
     * Every account gets this fixed token, so no Google auth service is reached.
     */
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
        // setProperty returns the earlier value, which stopDrive puts back.
        driveSetting = System.setProperty("mylog.drive", drive.url());
    }

    @After
    public void stopDrive() {
        // Null means the property was unset before; setProperty rejects a null value, so it is
        // cleared instead.
        if (driveSetting == null) System.clearProperty("mylog.drive");
        else System.setProperty("mylog.drive", driveSetting);
        drive.stop();
    }

    /**
     * The settings screen, opened as the home menu opens it, after Google sign-in gave an account
     * (the device account and driveAccountInfo, as DriveSignInResultListener stores them).
     */
    static SettingActivity signedInSettings() {
        Application app = RuntimeEnvironment.getApplication();
        // Both the device account and the stored account name are set, as after sign-in; without
        // them the settings screen starts sign-in instead.
        shadowOf(AccountManager.get(app)).addAccount(new Account("tester@example.com", "com.google"));
        app.getSharedPreferences("driveAccountInfo", Context.MODE_PRIVATE).edit()
                .putString("accountName", "tester@example.com").putString("email", "tester@example.com").commit();
        return SettingsTestSupport.openSettings();
    }

    /** Taps a Drive row of the settings screen, agreeing to Drive use when it asks first. */
    static void tapDriveRow(SettingActivity settings, int rowId) {
        settings.findViewById(rowId).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(settings).getNextStartedActivityForResult();
        // Null means the tap started nothing for a result, so there is no agreement to give.
        if (asked == null) return;
        DriveAgreeActivity agree = Robolectric.buildActivity(DriveAgreeActivity.class, asked.intent).setup().get();
        agree.findViewById(ViewIds.ll_guide_agree).performClick();
        // The agreement result is handed back here so the settings screen goes on to the Drive
        // step.
        shadowOf(settings).receiveResult(asked.intent, shadowOf(agree).getResultCode(), shadowOf(agree).getResultIntent());
    }

    /** Taps a Drive row and waits for the question its Drive listing is answered with. */
    static AlertDialog driveQuestion(SettingActivity settings, int rowId) throws InterruptedException {
        // The dialog from before the tap is kept, so the wait ends only on a different dialog
        // object.
        AlertDialog before = settings.alertDialog;
        tapDriveRow(settings, rowId);
        return await(() -> settings.alertDialog != before ? settings.alertDialog : null);
    }

    static void awaitToast(int text) throws InterruptedException {
        String expected = RuntimeEnvironment.getApplication().getString(text);
        // await stops only on a non-null value, so the match becomes true or null.
        assertNotNull(await(() -> expected.equals(ShadowToast.getTextOfLatestToast()) ? true : null));
    }

    static int saveDiary(String title) {
        ActivityHelper db = new ActivityHelper(RuntimeEnvironment.getApplication());
        DiaryTemplate diary = new DiaryTemplate();
        diary.date = "2026-12-13";
        diary.title = title;
        db.setDiary(diary);
        // The last idx is the diary just saved only while nothing else saves in between.
        return db.getDiaryLastIdx();
    }

    static String diaryTitle(int idx) {
        DiaryTemplate diary = new ActivityHelper(RuntimeEnvironment.getApplication()).getDiary(idx);
        // Null when the diary no longer exists, which the restore checks rely on.
        return diary == null ? null : diary.title;
    }

    @Test
    public void backupUploadedListedRestoredAndDeleted() throws Exception {
        int kept = saveDiary("before the backup");
        SettingActivity settings = signedInSettings();

        // Cloud backup: the (empty) listing is answered with the upload question; yes uploads.
        driveQuestion(settings, ViewIds.ll_cloud_up).findViewById(ViewIds.tv_btn2).performClick();
        awaitToast(StringResources.cloud_up_success);
        assertEquals(Collections.singletonList("soboloDriveBackup"), drive.names());
        // The id of this upload is kept to check that the next backup removes it.
        String uploaded = settings.settingsHelper.getDriveBackupId().data3;

        int lost = saveDiary("after the backup");

        // Cloud restore: the listing offers the backup with its date; yes downloads and restores it.
        AlertDialog offer = driveQuestion(settings, ViewIds.ll_cloud_down);
        assertFalse(((TextView) offer.findViewById(ViewIds.tv_date)).getText().toString().isEmpty());
        offer.findViewById(ViewIds.tv_btn2).performClick();
        awaitToast(StringResources.cloud_down_success);
        assertEquals("before the backup", diaryTitle(kept));
        // The restore replaces the data, so the diary saved after the backup is gone.
        assertNull(diaryTitle(lost));

        // The next cloud backup deletes the backup listed before it.
        driveQuestion(settings, ViewIds.ll_cloud_up).findViewById(ViewIds.tv_btn2).performClick();
        awaitToast(StringResources.cloud_up_success);
        // The old backup may be deleted after the success toast, so the count is awaited.
        assertNotNull(await(() -> drive.names().size() == 1 ? true : null));
        assertNull(drive.content(uploaded));
    }

    @Test
    public void withNoAccountCloudBackupStartsGoogleSignIn() {
        SettingActivity settings = SettingsTestSupport.openSettings();
        tapDriveRow(settings, ViewIds.ll_cloud_up);
        ShadowActivity.IntentForResult signIn = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity",
                signIn.intent.getComponent().getClassName());
    }

    @Test
    public void emptyBackupListAnsweredWithoutError() throws Exception {
        SettingActivity settings = signedInSettings();
        tapDriveRow(settings, ViewIds.ll_cloud_down);
        // "No file" is a toast; -2/-3 would instead ask for Drive permission again.
        awaitToast(StringResources.cloud_no_file_err);
        // The last Drive request is the file listing, so the empty answer came from Drive and the
        // call was made.
        assertTrue(drive.requests.get(drive.requests.size() - 1).startsWith("GET /drive/v3/files?"));
    }

    /** Runs the main looper until what is awaited is there (the Drive work runs on Rx's io threads); null after 20 s. */
    static <T> T await(Supplier<T> what) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        T value;
        while ((value = what.get()) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // The pause gives the io threads time between looper runs; on timeout the last null is
            // returned, so callers assert it.
            Thread.sleep(20);
        }
        return value;
    }
}
