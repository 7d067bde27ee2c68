package kr.co.cysaria.mylog.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import kr.co.cysaria.mylog.AppServerRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import app.model.NamedCode;
import app.res.StringResources;
import app.res.ViewIds;
import app.util.HolidayDatabase;

@RunWith(RobolectricTestRunner.class)
public class SettingsHolidayTest {

    @Rule
    public final AppServerRule appServer = new AppServerRule();

    @Test
    public void newerHolidayFileIsDownloadedAndUsed() throws Exception {
        // The server holds a newer Korean file than the bundled one; its content is marked by a
        // holiday the bundled Korean file lacks (26 Dec, from the British file).
        appServer.server.holidayDbNames.put("kr", "holiday_kr_2.db");
        appServer.server.holidayFiles.put("holiday_kr_2.db", Files.readAllBytes(new File("src/main/assets/databases/holiday_gb_1.db").toPath()));

        SettingActivity settings = SettingsTestSupport.openSettings();
        HolidaySettingActivity holiday = SettingsTestSupport.tapAndOpen(settings, ViewIds.ll_holiday, HolidaySettingActivity.class);
        holiday.findViewById(ViewIds.ll_kr).performClick();
        // The stored name switches to the server's file only after the download completes.
        SettingsTestSupport.waitFor(() -> holiday.getSharedPreferences("holidayDbNmae", Context.MODE_PRIVATE)
                .getString("name", "").equals("holiday_kr_2.db"));

        // The newer file was fetched by name from the server.
        assertTrue(appServer.server.requests.contains("/api/holidayFile.php?fileName=holiday_kr_2.db"));
        assertEquals("kr", holiday.getSharedPreferences("holidayDbNmae", Context.MODE_PRIVATE).getString("countryCode", ""));
        // 26 Dec can only come from the downloaded file, so finding it proves that file is in use.
        assertFalse(new HolidayDatabase(holiday).getHolidayDate("2025-12-26").isEmpty());
    }

    @Test
    public void withTheServerUnreachableTheBundledDatabaseIsUsed() throws Exception {
        // Points the app at a local port where the request fails.
        System.setProperty("mylog.server", "http://127.0.0.1:9");
        SettingActivity settings = SettingsTestSupport.openSettings();
        HolidaySettingActivity holiday = SettingsTestSupport.tapAndOpen(settings, ViewIds.ll_holiday, HolidaySettingActivity.class);
        holiday.findViewById(ViewIds.ll_jp).performClick();
        // The subscription is disposed once the failed check has run its course.
        SettingsTestSupport.waitFor(() -> holiday.subscription != null && holiday.subscription.isDisposed());

        // After the failure, the bundled Japanese file is the one in use.
        assertEquals("holiday_jp_1.db", holiday.getSharedPreferences("holidayDbNmae", Context.MODE_PRIVATE).getString("name", ""));
        assertEquals("元日", new HolidayDatabase(holiday).getHolidayDate("2025-01-01").get(0).name);
        // HolidayDbCallback answers the failed check: the loading dialog closes and says so.
        assertFalse(holiday.progressDialog.isShowing());
        assertEquals(holiday.getString(StringResources.network_error_msg), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void everyListedCountryGetsItsHolidays() throws Exception {
        SettingActivity settings = SettingsTestSupport.openSettings();
        HolidaySettingActivity holiday = SettingsTestSupport.tapAndOpen(settings, ViewIds.ll_holiday, HolidaySettingActivity.class);
        // Codes and row IDs are paired by index.
        String[] codes = {"sg", "ca", "au", "ru", "in", "id", "my", "ph", "th"};
        int[] rows = {ViewIds.ll_sg, ViewIds.ll_ca, ViewIds.ll_au, ViewIds.ll_ru, ViewIds.ll_in, ViewIds.ll_id,
                ViewIds.ll_my, ViewIds.ll_ph, ViewIds.ll_th};
        for (int i = 0; i < codes.length; i++) {
            // For example, "sg" gives "holiday_sg_1.db".
            String file = "holiday_" + codes[i] + "_1.db";
            holiday.findViewById(rows[i]).performClick();
            // Waits for the file request and for the subscription to finish. The idle that follows
            // runs the callbacks it posted.
            SettingsTestSupport.waitFor(() -> appServer.server.requests.contains("/api/holidayFile.php?fileName=" + file)
                    && holiday.subscription.isDisposed());
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(file, holiday.getSharedPreferences("holidayDbNmae", Context.MODE_PRIVATE).getString("name", ""));
            List<NamedCode> days = new HolidayDatabase(holiday).getAllHoliday();
            // The database now in use holds that country's code.
            assertEquals(codes[i], days.get(0).code);
            // Entries run in date order from 2025 through 2027.
            assertTrue(days.get(0).date.startsWith("2025") && days.get(days.size() - 1).date.startsWith("2027"));
        }
    }
}
