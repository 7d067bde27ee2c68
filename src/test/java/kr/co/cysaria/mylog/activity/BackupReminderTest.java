/*
 * Drives the backup screen under Robolectric to check the home backup reminder. The reminder row
 * first reads "on". Its popup's off choice writes the "mainBackupNoti" preferences. A second
 * BackupActivity, built afterwards, reads those preferences back and shows "off". Preferences
 * outlive the first activity within the test, so the second build depends on the first one's click
 * having been saved.
 */
package kr.co.cysaria.mylog.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.res.ViewIds;
import app.util.AppUtils;

/** The home backup reminder, switched off on the backup screen, is saved and shown again as off. */
@RunWith(RobolectricTestRunner.class)
public class BackupReminderTest {

    static Intent backupIntent() {
        // As SettingActivity's backup row (BackupClickListener3) opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BackupActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    @Test
    public void reminderSwitchedOffIsSavedWithTheNextDate() {
        BackupActivity activity = Robolectric.buildActivity(BackupActivity.class, backupIntent()).setup().get();
        TextView value = activity.findViewById(ViewIds.tv_home_backup_noti_value);
        // Before anything is written to the preferences, the row shows "on".
        assertEquals("on", value.getText().toString());

        activity.findViewById(ViewIds.ll_home_backup_noti).performClick();
        assertTrue(activity.popupWindow.isShowing());
        activity.popupWindow.getContentView().findViewById(ViewIds.ll_off).performClick();

        SharedPreferences prefs = activity.getSharedPreferences("mainBackupNoti", Context.MODE_PRIVATE);
        // The default of 1 means a missing key fails this check, so it passes only if 0 was
        // actually stored.
        assertEquals(0, prefs.getInt("mainBackupUse", 1));
        // The expected value is built the same way, ten days on from today. The "" default makes a
        // missing key fail.
        assertEquals(AppUtils.getNextDate_More(AppUtils.currentDate(), 10), prefs.getString("mainBackupNextDate", ""));
        assertEquals(false, activity.popupWindow.isShowing());

        // This is a fresh instance with the same intent, so "off" here can only come from the
        // saved preferences.
        BackupActivity again = Robolectric.buildActivity(BackupActivity.class, backupIntent()).setup().get();
        assertEquals("off", ((TextView) again.findViewById(ViewIds.tv_home_backup_noti_value)).getText().toString());
    }
}
