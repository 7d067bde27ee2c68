/*
 * Sets the week to start on Monday and sets the Saturday text colour in calendar settings, then
 * opens the calendar as the home screen does and checks that it reads both values. The colour
 * comes back from the picker in a result Intent carrying the same SAT_TEXT flag the settings
 * screen sent, plus a #RRGGBB string.
 */
package kr.co.cysaria.mylog.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.res.ViewIds;
import kr.co.cysaria.mylog.calendar.CalendarActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsCalendarTest {

    @Test
    public void weekStartAndSaturdayColourReachTheCalendar() {
        SettingActivity settings = SettingsTestSupport.openSettings();
        // Taps the calendar row in settings and returns the screen that row opened.
        CalendarSettingActivity calendarSetting = SettingsTestSupport.tapAndOpen(settings, ViewIds.ll_calendar, CalendarSettingActivity.class);

        // Week start: the row opens a popup with Sunday / Monday.
        calendarSetting.findViewById(ViewIds.ll_week_start).performClick();
        // Choosing Monday in the popup takes effect without any save step.
        calendarSetting.popupWindow.getContentView().findViewById(ViewIds.ll_monday).performClick();

        // Saturday colour: the row opens the colour picker, whose answer comes back as a result.
        calendarSetting.findViewById(ViewIds.ll_sat_color).performClick();
        Intent pick = shadowOf(calendarSetting).getNextStartedActivity();
        assertEquals(ColorSelectActivity.class.getName(), pick.getComponent().getClassName());
        // flag tells the picker which colour is being chosen, and the answer repeats it.
        assertEquals("SAT_TEXT", pick.getStringExtra("flag"));
        // Delivers the picker's answer to the settings screen as if the picker had finished.
        shadowOf(calendarSetting).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("flag", "SAT_TEXT").putExtra("color", "#123456"));

        // The calendar, opened as the home screen opens it, reads both.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CalendarActivity.class)
                .putExtra("date", "").putExtra("folderIdx", 0).putExtra("folderName", "")
                .putExtra("diaryType", 0).putExtra("isMain", true);
        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class, open).setup().get();
        // A fresh calendar instance reads mondayFirst as true and satTextColor as the parsed int
        // of #123456.
        assertTrue(calendar.mondayFirst);
        assertEquals(Color.parseColor("#123456"), calendar.satTextColor);
    }
}
