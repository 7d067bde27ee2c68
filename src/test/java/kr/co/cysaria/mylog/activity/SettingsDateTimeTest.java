package kr.co.cysaria.mylog.activity;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import app.res.ViewIds;
import app.util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class SettingsDateTimeTest {

    @Test
    public void chosenDateAndTimeFormatsShowOnTheDriveRestoreDate() throws Exception {
        SettingActivity settings = SettingsTestSupport.openSettings();
        // A Drive restore left its date and its safety copy behind.
        settings.getSharedPreferences("restoreBackupDateInfo", Context.MODE_PRIVATE).edit()
                .putString("restoreBackupDate", "2025-03-04 09:05:00").commit();
        // Both the stored date and this file are in place before the cloud screen opens.
        new File(settings.getExternalFilesDir(null), "soboloDriveRestoreBackup").createNewFile();

        DateTypeActivity dateType = SettingsTestSupport.tapAndOpen(settings, ViewIds.ll_date_type, DateTypeActivity.class);
        // Date format 3. The expected text below asks getTitleDateFormat for format 3 too.
        dateType.findViewById(ViewIds.ll_format_3).performClick();
        TimeTypeActivity timeType = SettingsTestSupport.tapAndOpen(settings, ViewIds.ll_time_type, TimeTypeActivity.class);
        // The last row: hours without padding ("9:05").
        timeType.findViewById(ViewIds.ll_format_4).performClick();

        CloudSyncSettingActivity cloud = SettingsTestSupport.tapAndOpen(settings, ViewIds.ll_cloud_set, CloudSyncSettingActivity.class);
        // The date part in format 3, followed by the time in the unpadded format: "09:05:00" shows
        // as "9:05".
        assertEquals(AppUtils.getTitleDateFormat(cloud, "en", "2025-03-04 09:05:00", 3) + " 9:05",
                cloud.restoreBackupDateText.getText().toString());
    }
}
