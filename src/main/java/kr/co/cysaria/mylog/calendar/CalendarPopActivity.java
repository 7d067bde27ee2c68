/*
 * Shows a month calendar as a popup and hands a picked date back to the activity that started it.
 * onCreate reads the "date" extra, theme colours from ThemeSettings and the stored calendar
 * settings, which may override some colours and the week layout. It then parses the year and
 * zero-based month and passes them to gotoYearMonth, which rebuilds the ViewPager adapter. Next it
 * draws one weekday header row whose order and weekend colours follow mondayFirst. Through
 * CalendarReloadListener, calendarTouch ends the popup with the date as a RESULT_OK extra, and
 * calendarReload moves the pager to another month.
 */
package kr.co.cysaria.mylog.calendar;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.res.AnimRes;
import app.res.DrawableIds;
import app.res.LayoutRes;
import app.res.StringResources;
import app.res.ViewIds;


import app.calendar.CalendarBackClickListener;
import app.calendar.CalendarDayView;
import app.calendar.CalendarPagerAdapter2;
import app.calendar.CalendarPopClickListener;
import app.calendar.CalendarReloadListener;
import app.listeners.NoOpClickListener15;
import app.calendar.CalendarTopClickListener;
import app.calendar.MonthCalendarView;

import app.model.DataRecord;

import app.util.ActivityHelper;
import app.util.AppUtils;
import app.util.ThemeSettings;

import java.util.ArrayList;
import java.util.List;

import kr.co.cysaria.mylog.MyLogApplication;
import app.listeners.BaseActivity;

public class CalendarPopActivity extends BaseActivity implements CalendarReloadListener {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Takes the intent's date, or today's date when the extra is missing or empty; only onCreate
     * assigns it.
     */
    public String selectedDate = "";
    public static final int DEFAULT_FLAG = View.SYSTEM_UI_FLAG_VISIBLE;
    /**
     * Hold the last values passed to gotoYearMonth; the month here is zero-based, like
     * currentMonth.
     */
    public int year = 0;                           // 현재 년도
    public int month = 0;                          // 현재 월

    /**
     * Parsed from a date string whose first two dash-separated parts are year and month; a part
     * that fails to parse leaves its field at 0, and gotoYearMonth then receives that 0.
     */
    public int currentYear = 0;                     // 월 이동시 변경되는 년도
    public int currentMonth = 0;                    // 월 이동시 변경되는 월

    public String language = "";

    public LinearLayout todayLayout;
    public LinearLayout popLayout;
    public LinearLayout topLayout;
    public ViewPager viewPager;
    public CalendarPagerAdapter2 calendarAdapter;
    public TextView titleText;
    public TextView todayText;
    public RelativeLayout backLayout;
    public ImageView backIcon;
    public TableLayout tl_calendar_week;
    public MonthCalendarView[] weekViews;
    public ActivityHelper settingManager;
    /**
     * Passed to getTitleDateShortFormat to choose how the title date is written.
     */
    public int dateNotiType = 0;
    public int iconType = 0; //아이콘 타입 0 : 블랙, 1 : 화이트
    /**
     * Defaults to true when no calendar setting is stored; it fixes both the header label order
     * and which header cells get weekend colours.
     */
    public boolean mondayFirst = true;
    /**
     * Set to 1 when setting data16 is "Y", otherwise 0.
     */
    public int showEvents = 0;
    public final ArrayList items = new ArrayList<>();
    public LinearLayout popBgLayout;
    public LinearLayout topRoundLayout;

    /**
     * 1 makes header text 2 px smaller and 2 makes it 2 px larger; any other value keeps the base
     * size.
     */
    public int fontScaleFlag = 0;
    public String intentDate = "";
    public int bgColor = 0;
    public int textColor = 0;
    public int lineColor = 0;

    //요일 설정에 따른 색상
    public int satTextColor = 0;
    public int sunTextColor = 0;

    //달력 관련 색상
    public int calTodayColor = 0;
    public int calTodayTextColor = 0;
    public int holidayTextColor = 0;
    /**
     * Assigned only for data7 values "0", "1" or "2"; any other value keeps the previous value,
     * which starts at 0.
     */
    public int weekStartType = 0;
    /**
     * Both flags are passed to every header CalendarDayView when it is built.
     */
    public boolean showLunar = false;
    public boolean showHolidayMark = false;

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_calendar_pop);
        MyLogApplication App = (MyLogApplication) getApplication();
        Intent intent = getIntent();
        intentDate = intent.getStringExtra("date");

        settingManager = new ActivityHelper(this);
        backLayout = findViewById(ViewIds.rl_back);
        backIcon = (ImageView) findViewById(ViewIds.iv_back);
        titleText = (TextView) findViewById(ViewIds.tv_title);
        viewPager = (ViewPager) findViewById(ViewIds.view_pager);
        popLayout = (LinearLayout) findViewById(ViewIds.ll_pop);
        topLayout = (LinearLayout) findViewById(ViewIds.ll_top);
        popBgLayout = findViewById(ViewIds.ll_pop_bg);
        topRoundLayout = findViewById(ViewIds.ll_top_round);
        LinearLayout moveLayout = (LinearLayout) findViewById(ViewIds.ll_move);
        todayText = (TextView) findViewById(ViewIds.tv_today);
        todayLayout = (LinearLayout) findViewById(ViewIds.ll_today);
        tl_calendar_week = (TableLayout) findViewById(ViewIds.tl_calendar_week);


        language = AppUtils.getLocalesLanguage(this);
        String country = AppUtils.getLocalesCountry(this);

        AppUtils.setFontType(this, titleText, 14);
        AppUtils.setFontType(this, todayText, 14);

        // Theme values are the defaults. The calendar settings below may replace calTodayColor,
        // calTodayTextColor, satTextColor, sunTextColor and holidayTextColor.
        iconType = ThemeSettings.getInstance().iconType;
        bgColor = ThemeSettings.getInstance().bgColor;
        int bgColor6 = ThemeSettings.getInstance().bgColor6;
        textColor = ThemeSettings.getInstance().textColor;
        satTextColor = ThemeSettings.getInstance().satTextColor;
        sunTextColor = ThemeSettings.getInstance().sunTextColor;
        dateNotiType = ThemeSettings.getInstance().dateNotiType;
        lineColor = ThemeSettings.getInstance().lineColor;
        fontScaleFlag = ThemeSettings.getInstance().fontScaleFlag;

        calTodayColor = ThemeSettings.getInstance().calTodayColor;
        calTodayTextColor = ThemeSettings.getInstance().calTodayTextColor;
        holidayTextColor = ThemeSettings.getInstance().holidayTextColor;

        popBgLayout.setBackgroundColor(bgColor6);
        // The rounded top strip is recoloured only when its background is a GradientDrawable. Any
        // other background, or none, throws, the exception is ignored, and the strip keeps its
        // colour.
        try {
            GradientDrawable topRoundShape = (GradientDrawable) topRoundLayout.getBackground();
            topRoundShape.setColor(bgColor6);
        } catch (Exception ignored) {
        }
        titleText.setTextColor(textColor);
        todayText.setTextColor(textColor);

        //아이콘 색상 처리


        if (iconType == 0) {
            backIcon.setImageResource(DrawableIds.close_b);
        } else {
            backIcon.setImageResource(DrawableIds.close_w);
        }

        //설정값 업데이트
        DataRecord calendarItem = settingManager.getCalendarSetting();

        // With no stored setting, the field defaults stay in place: lunar and holiday marks off,
        // Monday first, week start 0, events off, and the theme colours.
        if (calendarItem != null) {
            //파라미터 업데이트
            if (AppUtils.nvl(calendarItem.data3).equals("Y")) {
                showLunar = true;
            } else {
                showLunar = false;
            }

            if (AppUtils.nvl(calendarItem.data4).equals("Y")) {
                showHolidayMark = true;
            } else {
                showHolidayMark = false;
            }

            // Only the exact value "Y" starts weeks on Monday; any other value starts them on
            // Sunday.
            if (AppUtils.nvl(calendarItem.data5).equals("Y")) {
                mondayFirst = true;
            } else {
                mondayFirst = false;
            }

            if (AppUtils.nvl(calendarItem.data7).equals("0")) {
                weekStartType = 0;
            } else if (AppUtils.nvl(calendarItem.data7).equals("1")) {
                weekStartType = 1;
            } else if (AppUtils.nvl(calendarItem.data7).equals("2")) {
                weekStartType = 2;
            }


            if (AppUtils.nvl(calendarItem.data16).equals("Y")) {
                showEvents = 1;
            } else {
                showEvents = 0;
            }

            // Each colour override applies only to a non-empty value that Color.parseColor
            // accepts, such as "#FF0000". An unparsable string throws, and the theme colour is
            // kept.
            if (!AppUtils.nvl(calendarItem.data17).equals("")) {
                try {
                    calTodayColor = Color.parseColor(AppUtils.nvl(calendarItem.data17));
                } catch (Exception ignored) {
                }
            }

            if (!AppUtils.nvl(calendarItem.data18).equals("")) {
                try {
                    calTodayTextColor = Color.parseColor(AppUtils.nvl(calendarItem.data18));
                } catch (Exception ignored) {
                }
            }

            if (!AppUtils.nvl(calendarItem.data19).equals("")) {
                try {
                    satTextColor = Color.parseColor(AppUtils.nvl(calendarItem.data19));
                } catch (Exception ignored) {
                }

            }

            if (!AppUtils.nvl(calendarItem.data20).equals("")) {
                try {
                    sunTextColor = Color.parseColor(AppUtils.nvl(calendarItem.data20));
                } catch (Exception ignored) {
                }
            }

            if (!AppUtils.nvl(calendarItem.data21).equals("")) {
                try {
                    holidayTextColor = Color.parseColor(AppUtils.nvl(calendarItem.data21));
                } catch (Exception ignored) {
                }
            }
        }

        // Both fields are forced to today when the extra is missing or empty. The first check sets
        // intentDate and the second sets selectedDate, because at that point both still hold the
        // original value.
        selectedDate = intentDate;

        if (AppUtils.nvl(selectedDate).equals("")) {
            intentDate = AppUtils.currentDate();
        }

        if (AppUtils.nvl(selectedDate).equals("")) {
            selectedDate = AppUtils.currentDate();
        }


        try {
            // The month part is converted to Java's zero-based month, so "07" gives currentMonth
            // 6. The pager is keyed on intentDate, not selectedDate.
            String[] dateFormat = AppUtils.nvl(intentDate).split("-");
            currentYear = Integer.parseInt(dateFormat[0]);
            currentMonth = Integer.parseInt(dateFormat[1]) - 1;     // 월 JAVA기준 월의값이 0부터 시작
        } catch (Exception ignored) {
        }

        String dateSet = AppUtils.dateNotiFormat((currentMonth + 1));
        gotoYearMonth(currentYear, currentMonth);    // 달력과 리스트

        // The title comes from intentDate, so it shows the starting month even after the pager
        // moves.
        String titleDate = AppUtils.getTitleDateShortFormat(this, language, intentDate, dateNotiType);
        titleText.setText(titleDate);

        //오늘
        todayLayout.setOnClickListener(new CalendarPopClickListener(this));
        //달력 팝업 상단 클릭
        topLayout.setOnClickListener(new CalendarTopClickListener(this));
        //백 클릭 이벤트
        backLayout.setOnClickListener(new CalendarBackClickListener(this));


        //타이틀 클릭 이벤트
        titleText.setOnClickListener(new NoOpClickListener15());

        //달력 요일

        int calTextTop = (int) AppUtils.dpToPixel(this, 25);
        // The base header text size is 13dp converted to pixels and passed through getFontResize,
        // then shifted by fontScaleFlag.
        int calAddTextSize = (int) AppUtils.dpToPixel(this, 13);
        int calTextSize = 0;

        if (fontScaleFlag == 1) {
            calTextSize = (int) AppUtils.getFontResize(calAddTextSize) - 2;
        } else if (fontScaleFlag == 2) {
            calTextSize = (int) AppUtils.getFontResize(calAddTextSize) + 2;
        } else {
            calTextSize = (int) AppUtils.getFontResize(calAddTextSize);
        }
        final List<String> DAY_OF_WEEK = new ArrayList<String>();
        // The label order decides the colouring below. Monday-first puts Saturday at index 5 and
        // Sunday at 6; Sunday-first puts Sunday at 0 and Saturday at 6.
        if (mondayFirst) {
            DAY_OF_WEEK.add(getResources().getString(StringResources.mon3));
            DAY_OF_WEEK.add(getResources().getString(StringResources.tue3));
            DAY_OF_WEEK.add(getResources().getString(StringResources.wed3));
            DAY_OF_WEEK.add(getResources().getString(StringResources.thu3));
            DAY_OF_WEEK.add(getResources().getString(StringResources.fri3));
            DAY_OF_WEEK.add(getResources().getString(StringResources.sat3));
            DAY_OF_WEEK.add(getResources().getString(StringResources.sun3));
        } else {
            DAY_OF_WEEK.add(getResources().getString(StringResources.sun3));
            DAY_OF_WEEK.add(getResources().getString(StringResources.mon3));
            DAY_OF_WEEK.add(getResources().getString(StringResources.tue3));
            DAY_OF_WEEK.add(getResources().getString(StringResources.wed3));
            DAY_OF_WEEK.add(getResources().getString(StringResources.thu3));
            DAY_OF_WEEK.add(getResources().getString(StringResources.fri3));
            DAY_OF_WEEK.add(getResources().getString(StringResources.sat3));
        }
        CalendarDayView[] dayViews = new CalendarDayView[DAY_OF_WEEK.size()];
        final int DAY_OF_WEEK_COUNT = DAY_OF_WEEK.size();
        // Clears any existing children so that only the row built here remains in the header
        // table.
        tl_calendar_week.removeAllViews();

        final int widthPixels = getResources().getDisplayMetrics().widthPixels;
        // Each of the seven cells gets an equal share of the screen width and is verticalSpace /
        // 2.4 tall. At 1080 px wide a cell is 154 px wide, verticalSpace is (int)(154 + 30.8) =
        // 184, and the height is (int)(184 / 2.4) = 76 px.
        final int horizontalSpace = widthPixels / DAY_OF_WEEK_COUNT;
        final int verticalSpace = (int) (horizontalSpace + (horizontalSpace / 5f));

        final Typeface typeFace = AppUtils.setFontTypeface(CalendarPopActivity.this);
        //đầu tuần

        int i = 0;
        TableRow currentRow = new TableRow(this);
        currentRow.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));

        // 달력 요일 영역
        for (int j = 1; j <= 7; j++) {
            // i and j advance together, and the break fires once i reaches DAY_OF_WEEK_COUNT - 1.
            // So exactly seven cells with ids 0 to 6 go into the one row.
            dayViews[i] = new CalendarDayView(this, typeFace, bgColor, showLunar, showHolidayMark, textColor, lineColor);


            // Inside this loop i is always between 0 and 6, so every header cell gets the top
            // padding and a day colour.
            if (0 <= i && i < 7) {
                dayViews[i].setTextDayTopPadding(8);

                if (mondayFirst) {
                    if (i == 5) {
                        dayViews[i].setTextDayColor(satTextColor);
                    } else if (i == 6) {
                        dayViews[i].setTextDayColor(sunTextColor);
                    } else {
                        dayViews[i].setTextDayColor(textColor);
                    }
                } else {
                    if (i == 0) {
                        dayViews[i].setTextDayColor(sunTextColor);
                    } else if (i == 6) {
                        dayViews[i].setTextDayColor(satTextColor);
                    } else {
                        dayViews[i].setTextDayColor(textColor);
                    }
                }
            }

            dayViews[i].setTextDaySize(calTextSize);


            TableRow.LayoutParams params = new TableRow.LayoutParams(horizontalSpace, (int) (verticalSpace / 2.4f));
            dayViews[i].setLayoutParams(params);
            dayViews[i].setTopMenu(true);
            dayViews[i].setCalTextTop(calTextTop);
            dayViews[i].setTextDay(DAY_OF_WEEK.get(i).toString());
            dayViews[i].setId(i);
            dayViews[i].invalidate();
            currentRow.addView(dayViews[i]);
            if (DAY_OF_WEEK_COUNT - 1 == i) break;
            i++;

        }
        tl_calendar_week.addView(currentRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));


        // A failure to load or start the animation is swallowed, so the popup still opens, only
        // without its slide-in.
        try {
            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), AnimRes.top_move_c);
            popLayout.startAnimation(animation);
        } catch (Exception e) {
        }

    }

    /**
     * Builds a new adapter on every call. The previous adapter is first removed as a page-change
     * listener, so the pager stops sending it page events once it is replaced. The start page
     * comes from the new adapter's getPosition for the requested year and zero-based month.
     */
    public void gotoYearMonth(int year, int month) {
        this.year = year;
        this.month = month;
        try {
            if (calendarAdapter != null) {
                viewPager.removeOnPageChangeListener(calendarAdapter);
            }
        } catch (Exception e) {
        }
        calendarAdapter = new CalendarPagerAdapter2(this, this, year, month);
        viewPager.setAdapter(calendarAdapter);
        viewPager.addOnPageChangeListener(calendarAdapter);
        viewPager.setCurrentItem(calendarAdapter.getPosition(year, month));
        viewPager.setOffscreenPageLimit(1);
        calendarAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        CalendarPopActivity.this.finish();
        CalendarPopActivity.this.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }


    @Override
    public void calendarTouch(String date) {
        //월에서는 날짜만 전달하자
        Intent oIntent = new Intent();
        oIntent.putExtra("date", date);
        setResult(RESULT_OK, oIntent);

        CalendarPopActivity.this.finish();
        CalendarPopActivity.this.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);

    }

    @Override
    public void calendarReload(String reloadDate) {
        currentYear = 0;                     // 월 이동시 변경되는 년도
        currentMonth = 0;                    // 월 이동시 변경되는 월

        String date = reloadDate;

        if (AppUtils.nvl(date).equals("")) {
            date = AppUtils.currentDate();
        }

        try {
            String[] dateFormat = AppUtils.nvl(date).split("-");
            currentYear = Integer.parseInt(dateFormat[0]);
            currentMonth = Integer.parseInt(dateFormat[1]) - 1;     // 월 JAVA기준 월의값이 0부터 시작
        } catch (Exception e) {
        }

        String dataDateFormat = AppUtils.dateNotiFormat((currentMonth + 1));
        gotoYearMonth(currentYear, currentMonth);    // 달력과 리스트
    }
}
