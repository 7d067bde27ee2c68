/*
 * Pages through months in a ViewPager of 5000 pages, where page 2500 is the activity's year and
 * month and each page step is one month. Pages reuse five MonthCalendarView objects stored on the
 * activity, picked by position modulo 5 and refilled from the activity's settings and items each
 * time a page is instantiated. While the user drags, the scroll callbacks work out which month
 * fills most of the screen and write it into the activity's intentDate and title text.
 * currentPosition remembers the last month shown, so the title is only rebuilt when it changes.
 */
package app.calendar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Calendar;

import kr.co.cysaria.mylog.calendar.CalendarPopActivity;

import app.util.AppUtils;
import app.util.ThemeSettings;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public final class CalendarPagerAdapter2 extends PagerAdapter implements ViewPager.OnPageChangeListener {

    public final Calendar baseCalendar;
    public final CalendarPopActivity ca;
    public int currentPosition;

    public CalendarPagerAdapter2(CalendarPopActivity ca, Context context, int position, int mid) {
        this.ca = ca;
        Calendar cal = Calendar.getInstance();
        // The day is pinned to 1 so that adding months never starts from a day the target month
        // lacks.
        cal.set(ca.year, ca.month, 1);
        this.baseCalendar = cal;

        // The five views are created once here and live on the activity; instantiateItem only
        // re-adds and refills them.
        ca.weekViews = new MonthCalendarView[5];
        for (int i = 0; i < 5; i++) {
            ca.weekViews[i] = new MonthCalendarView(ca);
            ca.weekViews[i].setEventTouchListener(ca);

        }
    }

    public YearMonth getYearMonth(int position) {

        // position 2500 is the base month
        Calendar cal = (Calendar) baseCalendar.clone();
        cal.add(Calendar.MONTH, position - 2500);

        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);

        return new YearMonth(ca, year, month);
    }

    public int getPosition(int year, int month) {
        Calendar now = Calendar.getInstance();
        now.set(year, month, 1);
        int nowYear = now.get(Calendar.YEAR);
        int nowMonth = now.get(Calendar.MONTH);

        // This is the offset from the activity's month, counted in months, and Calendar normalises
        // out-of-range input first, so month 12 of 2024 becomes January 2025. For example, base
        // March 2024 (month 2) and target January 2025 give 12 + (0 - 2) + 2500 = 2510.
        int calculateYear = (nowYear - ca.year) * 12;
        int calculateMonth = nowMonth - ca.month;

        int position = calculateYear + calculateMonth + 2500;

        return position;
    }

    @Override
    public int getCount() {
        return 5000;
    }

    @Override
    public int getItemPosition(Object object) {
        // always recreate the page
        return -2;
    }

    @Override
    public boolean isViewFromObject(View v, Object obj) {
        return v == obj;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        Calendar cal = (Calendar) baseCalendar.clone();
        cal.add(Calendar.MONTH, position - 2500);

        // Positions five apart share one view; for example, 2498 and 2503 both use index 3.
        int index = position % 5;

        container.addView(ca.weekViews[index]);

        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        String yearMonth = AppUtils.dateNotiFormat(month + 1);

        ca.weekViews[index].makeCalendardata(year, month, ca.items, ca.showEvents, AppUtils.nvl(ca.selectedDate), ca.showLunar, ca.showHolidayMark, ca.mondayFirst
                , ca.weekStartType, ca.calTodayColor, ca.calTodayTextColor, ca.satTextColor, ca.sunTextColor, ca.holidayTextColor);


        return ca.weekViews[index];
    }

    /**
     * Page SCROLL Listener
     */
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        // Rounding the offset picks the page that covers most of the screen: at position 2500 with
        // offset 0.6 the move is 1, so month 2501 is shown.
        int moveDirection = Math.round(offset);

        if (moveDirection > 0) {
            position += moveDirection;
        }

        try {
            if (this.currentPosition != position) {
                this.currentPosition = position;

                YearMonth mDate = getYearMonth(position);

                int yearText = mDate.year;
                String monthText = AppUtils.dateNotiFormat(mDate.month + 1); // 화면이 당겨지면서 월 정비.

                int DEFAULT_FLAG = CalendarPopActivity.DEFAULT_FLAG;

                ca.intentDate = yearText + "-" + AppUtils.dateNotiFormat(mDate.month + 1) + "-01";

                String title = AppUtils.getTitleDateShortFormat(ca, ca.language, ca.intentDate, ca.dateNotiType);

                ca.titleText.setText(title);
            }

        }catch(Exception e) {

        }

        try{
            ThemeSettings.getInstance();
            // This is reset on every scroll callback, even when the month did not change.
            ThemeSettings.calendarPosY = 0;
        }catch(Exception e) {

        }
    }

    public void onPageScrollStateChanged(int state) {
        /** state : The new scroll state. */
        // 1: dragging
        if (state == 1) {
            // State 1 is the dragging state, and currentPosition is resynced to the settled page
            // when a drag starts.
            this.currentPosition = ca.viewPager.getCurrentItem();
        }
    }

    public void onPageSelected(int position) {

    }

}
