/*
 * Covers what SplashActivity does at start-up: first-run defaults written once, the default font
 * for the device language, the holiday database picked by country and replaced when the server
 * names a newer file, and the update question asked when the server reports a newer version.
 * Server answers are set through appServer.server before the splash is built, and its recorded
 * requests are read afterwards. Some tests reset ThemeSettings statics by hand to act as a fresh
 * process.
 */
package kr.co.cysaria.mylog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import app.res.StringResources;
import app.util.ActivityHelper;
import app.util.AppUtils;
import app.util.HolidayDatabase;
import app.util.ThemeSettings;
import kr.co.cysaria.mylog.activity.SplashActivity;

/** The rules the start rests on: first-run defaults, the holiday database, the version check. */
@RunWith(RobolectricTestRunner.class)
public class StartSplashTest {

    @Rule
    public final AppServerRule appServer = new AppServerRule();

    /**
     * This is the running test's Application, used for the database, the preferences and the
     * strings.
     */
    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void firstRunDefaultsAreWrittenOnce() {
        ThemeSettings.fontType = 0; // a fresh process: no font chosen yet
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The second start must neither add a folder nor overwrite the defaults the first one
        // stored.
        Robolectric.buildActivity(SplashActivity.class).setup();

        ActivityHelper db = new ActivityHelper(app);
        assertEquals(1, db.getFolderCount(0));
        assertEquals(1, db.getInitCheck());
        assertEquals("T1", db.getThemeInfo().data3);
        // The defaults live in the adCountInfo preferences file, opened here with mode 0.
        SharedPreferences prefs = app.getSharedPreferences("adCountInfo", 0);
        assertEquals(2, prefs.getInt("fontType", 0)); // English
        assertEquals(1, prefs.getInt("isDiaryTempSave", 0));
    }

    /** A changed device language sets its default font, which a new process still reads. */
    @Test
    public void fontOfAChangedLanguageSurvivesARestart() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Switching the qualifiers to ja-rJP between two starts is the language change.
        RuntimeEnvironment.setQualifiers("ja-rJP");
        Robolectric.buildActivity(SplashActivity.class).setup();

        ThemeSettings.ad = 0; // a new process
        ThemeSettings.fontType = 0;
        // loadUserData reads the stored preferences back into ThemeSettings, so fontType 12 shows
        // that the font set for the new language was saved.
        AppUtils.loadUserData(app);
        assertEquals(12, ThemeSettings.fontType);
    }

    @Test
    @Config(qualifiers = "ko-rKR")
    public void holidayDatabaseOfTheDeviceCountryIsInstalled() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppStartTest.tapGuide(splash);
        assertNotNull(AppStartTest.await(() -> shadowOf(splash).getNextStartedActivity()));

        // The installed file's name is kept under the key name in holidayDbNmae, and the first
        // server request names the country as code=kr.
        assertEquals("holiday_kr_1.db", app.getSharedPreferences("holidayDbNmae", 0).getString("name", ""));
        assertEquals("한글날", new HolidayDatabase(app).getHolidayDate("2025-10-09").get(0).name);
        assertTrue(appServer.server.requests.get(0).contains("code=kr"));
    }

    @Test
    public void newerHolidayFileNamedByTheServerIsDownloaded() throws Exception {
        // The server names a newer US file and serves it with the bytes of the GB file, so finding
        // a GB holiday proves the download replaced the old file.
        appServer.server.holidayDbNames.put("us", "holiday_us_2.db");
        appServer.server.holidayFiles.put("holiday_us_2.db", appServer.server.holidayFiles.get("holiday_gb_1.db"));

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppStartTest.tapGuide(splash);
        assertNotNull(AppStartTest.await(() -> shadowOf(splash).getNextStartedActivity()));

        assertEquals("holiday_us_2.db", app.getSharedPreferences("holidayDbNmae", 0).getString("name", ""));
        assertEquals("Boxing Day", new HolidayDatabase(app).getHolidayDate("2025-12-26").get(0).name);
    }

    /** The same version goes straight on (AppStartTest); a newer one asks first. */
    @Test
    public void newerAppVersionAsksToUpdateFirst() throws Exception {
        appServer.server.version = 2; // the manifest's versionCode is 1

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppStartTest.tapGuide(splash);
        AlertDialog dialog = AppStartTest.await(ShadowAlertDialog::getLatestAlertDialog);

        assertNotNull(dialog);
        assertEquals(app.getString(StringResources.new_version_msg), shadowOf(dialog).getMessage().toString());
        // No activity is started while the question is open.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // The negative button goes on without updating, after which the splash starts
        // MainActivity.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals("kr.co.cysaria.mylog.activity.MainActivity", main.getComponent().getClassName());
    }
}
