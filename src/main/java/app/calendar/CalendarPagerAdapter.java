/*
 * Feeds month pages to the calendar's ViewPager and keeps the activity's selected year and month
 * in step with scrolling. Pages span 5000 positions, and position 2500 is the month set by
 * activity.pageYear and pageMonth, so each page maps to a month offset from that base. Only five
 * CalendarView instances exist; they are created in the constructor and stored on the activity,
 * and each page reuses the one at its position modulo 5. Each page loads that month's diary and
 * card entries from activity.diaryDb, filtered by main mode or diaryType, before handing them to
 * the view.
 */
package app.calendar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Calendar;

import app.model.DiaryTemplate;
import app.util.AppUtils;
import app.util.ThemeSettings;

import kr.co.cysaria.mylog.calendar.CalendarActivity;

public final class CalendarPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
    public final CalendarActivity activity;
    /**
     * First day of the base month; it is cloned before each shift, so it keeps the base month.
     */
    public final Calendar baseCalendar;
    /**
     * Last page seen while scrolling, so the header text updates only when the page really
     * changes.
     */
    public int lastPage;

    public CalendarPagerAdapter(CalendarActivity activity, Context context, int pageYear, int pageMonth) {
        this.activity = activity;
        Calendar baseCalendar = Calendar.getInstance();
        baseCalendar.set(activity.pageYear, activity.pageMonth, 1);
        this.baseCalendar = baseCalendar;
        // Replaces the activity's view array. Any five consecutive positions map to distinct slots
        // modulo 5, so neighbouring live pages never share a view.
        activity.headerViews = new CalendarView[5];
        for (int i = 0; i < 5; i++) {
            activity.headerViews[i] = new CalendarView(activity);
            activity.headerViews[i].setEventTouchListener(activity);
        }
    }

    @Override
    public int getCount() {
        // A fixed large count lets the user page about 208 years either way from the base month
        // (2500 / 12).
        return 5000;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public int getPosition(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, 1);
        int calyear = calendar.get(Calendar.YEAR);
        int calmonth = calendar.get(Calendar.MONTH);
        // Inverse of the position-to-month mapping. With a base of year 2024 and month 0, year
        // 2025 with month 2 gives 1*12 + 2 - 0 + 2500 = 2514. Passing through Calendar first
        // normalises out-of-range months, so month 12 of 2024 becomes month 0 of 2025.
        return (calyear - activity.pageYear) * 12 + calmonth - activity.pageMonth + 2500;
    }

    public int getItemPosition(Object item) {
        // POSITION_NONE makes notifyDataSetChanged rebuild every page, so the shared views get
        // fresh month data.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Calendar today = (Calendar) baseCalendar.clone();
        // Position 2499 gives the month before the base, and 2501 gives the month after.
        today.add(Calendar.MONTH, position - 2500);
        int pos = position % 5;
        // Attaches the shared view for this slot; destroyItem removes it again when the page
        // leaves.
        container.addView(activity.headerViews[pos]);
        // Builds a year-month string from the year and the formatted one-based month for the
        // database queries.
        String date = today.get(Calendar.YEAR) + "-" + AppUtils.dateNotiFormat(today.get(Calendar.MONTH) + 1);
        if (activity.isMain) {
            // Each list joins two queries that differ only in the fifth argument; type 0 fills the
            // diary list and type 200 fills the card list.
            ArrayList<DiaryTemplate> listItems = activity.diaryDb.getDiaryListDate(date, 2, false, 0, false, activity.sortState, activity.folderIdx, 0);
            listItems.addAll(activity.diaryDb.getDiaryListDate(date, 2, false, 0, true, activity.sortState, activity.folderIdx, 0));
            ArrayList<DiaryTemplate> listCards = activity.diaryDb.getDiaryListDate(date, 2, false, 200, false, activity.sortState, activity.folderIdx, 0);
            listCards.addAll(activity.diaryDb.getDiaryListDate(date, 2, false, 200, true, activity.sortState, activity.folderIdx, 0));
            activity.headerViews[pos].makeCalendardata(today.get(Calendar.YEAR), today.get(Calendar.MONTH), listItems, listCards, 0, AppUtils.nvl(activity.touchedDate),
                    false, false, activity.mondayFirst, 0, 0, 0, activity.satTextColor, activity.sunTextColor,
                    activity.holidayTextColor, activity.calMinHeight);
        } else {
            // Outside main mode only the list for the current diaryType is filled and the other
            // stays empty; any other diaryType leaves the view as it was.
            if (activity.diaryType == 0) {
                ArrayList<DiaryTemplate> listItems = activity.diaryDb.getDiaryListDate(date, 2, false, 0, false, activity.sortState, activity.folderIdx, 0);
                listItems.addAll(activity.diaryDb.getDiaryListDate(date, 2, false, 0, true, activity.sortState, activity.folderIdx, 0));
                ArrayList<DiaryTemplate> listCards = new ArrayList<DiaryTemplate>();
                activity.headerViews[pos].makeCalendardata(today.get(Calendar.YEAR), today.get(Calendar.MONTH), listItems, listCards, 0, AppUtils.nvl(activity.touchedDate),
                        false, false, activity.mondayFirst, 0, 0, 0, activity.satTextColor, activity.sunTextColor,
                        activity.holidayTextColor, activity.calMinHeight);
            } else if (activity.diaryType == 200) {
                ArrayList<DiaryTemplate> listItems = new ArrayList<DiaryTemplate>();
                ArrayList<DiaryTemplate> listCards = activity.diaryDb.getDiaryListDate(date, 2, false, 200, false, activity.sortState, activity.folderIdx, 0);
                listCards.addAll(activity.diaryDb.getDiaryListDate(date, 2, false, 200, true, activity.sortState, activity.folderIdx, 0));
                activity.headerViews[pos].makeCalendardata(today.get(Calendar.YEAR), today.get(Calendar.MONTH), listItems, listCards, 0, AppUtils.nvl(activity.touchedDate),
                        false, false, activity.mondayFirst, 0, 0, 0, activity.satTextColor, activity.sunTextColor,
                        activity.holidayTextColor, activity.calMinHeight);
            }
        }
        return activity.headerViews[pos];
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        CalendarActivity a = activity;
        // Rounding the offset picks the page that is more than half visible: position 3 at offset
        // 0.6 counts as page 4, and at offset 0.4 it stays page 3.
        int rounded = Math.round(positionOffset);

        var page = position;
        if (rounded > 0) page = position + rounded;

        try {
            // The header and the selected date change only on a page change, and the date is set
            // to the first of that month.
            if (lastPage != page) {
                lastPage = page;
                YearMonth2 ym = getYearMonth(page);
                int month = ym.month + 1;
                String date = ym.year + "-" + AppUtils.dateNotiFormat(month) + "-" + "01";
                a.selectedDate = date;
                a.selectedYear = ym.year;
                a.selectedMonth = ym.month;
                a.yearText.setText(Integer.toString(a.selectedYear));
                // The month name gets the one-based month, while selectedMonth stays zero-based
                // like Calendar.
                a.monthText.setText(AppUtils.getDateMonthName(a, a.selectedMonth + 1, a.dateNotiType));
            }
        } catch (Exception ignore) {
        }

        try {
            ThemeSettings.getInstance();
            // Resets the shared static calendar offset on every scroll callback.
            ThemeSettings.calendarPosY = 0;
        } catch (Exception ignore) {
        }
    }

    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            // Seeds lastPage with the current item when a drag starts, so onPageScrolled reacts
            // only once the pager crosses to another month.
            lastPage = activity.viewPager.getCurrentItem();
        }
    }

    @Override
    public void onPageSelected(int position) {
    }

    /**
     * Same offset rule as instantiateItem; it returns the year and the zero-based month.
     */
    public YearMonth2 getYearMonth(int position) {
        Calendar today = (Calendar) baseCalendar.clone();
        today.add(Calendar.MONTH, position - 2500);
        int year = today.get(Calendar.YEAR);
        int month = today.get(Calendar.MONTH);
        return new YearMonth2(activity, year, month);
    }
}
