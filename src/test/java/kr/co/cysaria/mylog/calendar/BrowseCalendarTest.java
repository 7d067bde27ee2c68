package kr.co.cysaria.mylog.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.time.LocalDate;

import app.calendar.CalendarView;
import app.calendar.DayView;
import app.model.DiaryTemplate;
import app.res.ViewIds;
import app.util.ActivityHelper;
import app.util.YearMonthPickerDialog;
import kr.co.cysaria.mylog.activity.CalendarOptionActivity;

@RunWith(RobolectricTestRunner.class)
public class BrowseCalendarTest {

    static final String MONTH = LocalDate.now().toString().substring(0, 7);

    /** The holiday database the start screen copies into files/holiday_databases/holidayDB. */
    static void holiday(String date, String name) {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "holiday_databases/holidayDB");
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS HOLIDAY_T (idx INTEGER PRIMARY KEY, code TEXT, date TEXT, name TEXT)");
        ContentValues row = new ContentValues();
        row.put("code", "KR");
        row.put("date", date);
        row.put("name", name);
        db.insert("HOLIDAY_T", null, row);
        db.setVersion(1);
        db.close();
    }

    static void diary(String date, String title, int favoriteYn) {
        diary(date, title, favoriteYn, "10:00:00");
    }

    static void diary(String date, String title, int favoriteYn, String time) {
        DiaryTemplate d = new DiaryTemplate();
        d.date = date;
        d.title = title;
        d.favoriteYn = favoriteYn;
        d.regDate = date + " " + time;
        new ActivityHelper(RuntimeEnvironment.getApplication()).setDiary(d);
    }

    /** The calendar as the home screen opens it (OpenCalendarClickListener): this month. */
    static CalendarActivity openFromHome() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, CalendarActivity.class);
        intent.putExtra("date", "");
        intent.putExtra("folderIdx", 0);
        intent.putExtra("folderName", "");
        intent.putExtra("diarySortState", "");
        intent.putExtra("diaryType", 0);
        intent.putExtra("isMain", true);
        return Robolectric.buildActivity(CalendarActivity.class, intent).setup().get();
    }

    static DayView day(CalendarActivity calendar, int dayOfMonth) {
        CalendarView month = calendar.headerViews[calendar.viewPager.getCurrentItem() % 5];
        assertEquals(MONTH, month.yyyyMM);
        for (int r = 0; r < month.monthTable.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) month.monthTable.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                DayView cell = (DayView) row.getChildAt(c);
                if (cell.currentMonth && cell.getDay() == dayOfMonth) return cell;
            }
        }
        throw new AssertionError("no cell for day " + dayOfMonth);
    }

    @Test
    public void monthShowsTheDiaryAndTheHolidayOnTheirDays() {
        diary(MONTH + "-03", "Lunch with Mina", 0);
        holiday(MONTH + "-05", "Children's Day");
        CalendarActivity calendar = openFromHome();

        assertTrue(day(calendar, 3).diaryItem);
        assertEquals("", day(calendar, 3).textAct);
        assertEquals("Children's Day", day(calendar, 5).textAct);
        assertFalse(day(calendar, 5).diaryItem);

        // The tapped day lists its holiday first.
        day(calendar, 5).performClick();
        assertEquals(1, calendar.diaryItems.size());
        assertEquals("Children's Day", calendar.diaryItems.get(0).title);
        day(calendar, 3).performClick();
        assertEquals("Lunch with Mina", calendar.diaryItems.get(0).title);
    }

    /** A favourite diary is still a diary of its day. */
    @Test
    public void favouriteDiaryShownOnItsDay() {
        diary(MONTH + "-04", "Starred", 1);
        CalendarActivity calendar = openFromHome();

        assertTrue(day(calendar, 4).diaryItem);
        day(calendar, 4).performClick();
        assertEquals("Starred", calendar.diaryItems.get(0).title);
    }

    /** With no sort saved, the day's entries run oldest first, as the sort option reads. */
    @Test
    public void daySortedOldestFirstByDefault() {
        diary(MONTH + "-06", "Evening", 0, "21:00:00");
        diary(MONTH + "-06", "Morning", 0, "09:00:00");
        CalendarActivity calendar = openFromHome();

        day(calendar, 6).performClick();
        assertEquals("Morning", calendar.diaryItems.get(0).title);
        assertEquals("Evening", calendar.diaryItems.get(1).title);
    }

    /** The title opens the year/month picker; the picked month is shown. */
    @Test
    public void pickedMonthShown() {
        CalendarActivity calendar = openFromHome();
        calendar.findViewById(ViewIds.ll_title).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        YearMonthPickerDialog picker = (YearMonthPickerDialog) calendar.getSupportFragmentManager().findFragmentByTag("datePicker");
        picker.yearPicker.setValue(2024);
        picker.monthPicker.setValue(2);
        picker.confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("2024-02", calendar.headerViews[calendar.viewPager.getCurrentItem() % 5].yyyyMM);
        assertEquals("2024", calendar.yearText.getText().toString());
    }

    /** The menu's sort choice is saved and the calendar reloads with it. */
    @Test
    public void sortOptionSaved() {
        CalendarActivity calendar = openFromHome();
        calendar.findViewById(ViewIds.rl_menu).performClick();
        Intent optionIntent = shadowOf(calendar).getNextStartedActivityForResult().intent;
        CalendarOptionActivity option = Robolectric.buildActivity(CalendarOptionActivity.class, optionIntent).setup().get();
        option.findViewById(ViewIds.ll_sort).performClick();
        option.popupWindow.getContentView().findViewById(ViewIds.ll_desc).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        shadowOf(calendar).receiveResult(optionIntent, Activity.RESULT_OK, shadowOf(option).getResultIntent());

        assertEquals("DESC", new ActivityHelper(calendar).getDiaryFilter().data4);
        assertEquals("DESC", calendar.sortState);
    }
}
