package kr.co.cysaria.mylog.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.calendar.DayCellView;
import app.calendar.MonthCalendarView;

@RunWith(RobolectricTestRunner.class)
public class BrowseCalendarPopTest {

    /** The date picker opens on the caller's month; a tapped day goes back as "date". */
    @Test
    public void tappedDayIsReturnedToTheCaller() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CalendarPopActivity.class);
        intent.putExtra("date", "2025-05-10");
        CalendarPopActivity pop = Robolectric.buildActivity(CalendarPopActivity.class, intent).setup().get();

        MonthCalendarView month = pop.weekViews[pop.viewPager.getCurrentItem() % 5];
        assertEquals("2025-05", month.yyyyMM);
        DayCellView day20 = findDay(month.tl, 4, 20);
        day20.performClick();

        assertTrue(pop.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pop).getResultCode());
        assertEquals("2025-05-20", shadowOf(pop).getResultIntent().getStringExtra("date"));
    }

    static DayCellView findDay(ViewGroup table, int month, int day) {
        for (int r = 0; r < table.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) table.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                DayCellView cell = (DayCellView) row.getChildAt(c);
                if (cell.getMonth() == month && cell.getDay() == day) return cell;
            }
        }
        throw new AssertionError("no cell for " + (month + 1) + "/" + day);
    }
}
