/*
 * Shows a swipeable month calendar above a list of the entries for the date the user touches.
 * onCreate reads the intent extras, theme colors and stored calendar settings, then builds the
 * weekday header row. It then calls gotoYearMonth to install a fresh CalendarPagerAdapter and
 * refreshDiaryList to fill the RecyclerView for the starting date. The pager reports back through
 * calendarReload and calendarTouch, which update selectedYear/selectedMonth or touchedDate and
 * rerun those same two methods. State lives in public fields, and the listeners and handlers built
 * here are handed the activity itself. onResume repeats the reload when the application object
 * flags a change made in another screen.
 */
package kr.co.cysaria.mylog.calendar;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.adapter.DiaryListAdapter;
import app.listeners.BaseActivity;
import app.calendar.AddMenuClickListener;
import app.calendar.CloseClickListener;
import app.calendar.CalendarCallback;
import app.calendar.CalendarDayView;
import app.calendar.CalendarDateListener;
import app.calendar.CalendarPagerAdapter;
import app.calendar.ActivityResultHandler;
import app.calendar.CalendarView;
import app.calendar.DiaryAscComparator;
import app.calendar.DiaryDescComparator;
import app.calendar.OptionsClickListener;
import app.calendar.CalendarHeightToggleListener;
import app.calendar.DatePickerClickListener;
import app.calendar.UiHandler;
import app.model.DataRecord;
import app.model.DiaryTemplate;
import app.model.NamedCode;
import app.res.DrawableIds;
import app.res.LayoutRes;
import app.res.StringResources;
import app.res.ViewIds;
import app.util.ActivityHelper;
import app.util.AppUtils;
import app.util.HolidayDatabase;
import app.util.ThemeSettings;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import kr.co.cysaria.mylog.MyLogApplication;
import kr.co.cysaria.mylog.activity.CardEditActivity;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * Calendar screen: a month pager with the diary/card list of the touched date below it.
 */
public class CalendarActivity extends BaseActivity implements CalendarCallback {

    /**
     * Built with this activity during field initialization, so it already exists when onCreate
     * runs.
     */
    public final CalendarDateListener calendarListener = new CalendarDateListener(this);
    /**
     * Bound to the main looper, so the messages it handles run on the UI thread; the same handler
     * is passed to the list adapter in onCreate.
     */
    public final UiHandler uiHandler = new UiHandler(this, Looper.getMainLooper());

    public MyLogApplication app;
    /**
     * Read from the intent and possibly null at first; onCreate replaces a null or empty value
     * with the current date before any use.
     */
    public String selectedDate = "";  // date passed in by the intent
    /**
     * The date whose entries the list shows; onResume reloads from it, and both static open
     * helpers pass it on through AppUtils.nvl.
     */
    public String touchedDate = "";  // date touched on the calendar
    /**
     * Written only by gotoYearMonth, together with pageMonth, before the new adapter is built.
     */
    public int pageYear = 0;  // year of the current page
    public int pageMonth = 0; // month of the current page (0-based)
    public boolean mondayFirst = false;  // week starts on Monday
    /**
     * Parsed from the first dash-separated field of a date string; it stays 0 when that parse
     * fails.
     */
    public int selectedYear = DEFAULT_VALUE;
    /**
     * Second date field minus one, so a field of "07" gives 6.
     */
    public int selectedMonth = DEFAULT_VALUE;  // 0-based

    /**
     * Created in onCreate; every list query and the calendar settings lookup go through it.
     */
    public ActivityHelper diaryDb;
    // Theme
    public int iconType = DEFAULT_VALUE;
    public int bgColor = DEFAULT_VALUE;
    public int altBgColor = DEFAULT_VALUE;
    public int textColor = DEFAULT_VALUE;
    public int satTextColor = DEFAULT_VALUE;
    public int sunTextColor = DEFAULT_VALUE;
    public int holidayTextColor = DEFAULT_VALUE;
    /**
     * Passed to AppUtils.getDateMonthName when the month title is written.
     */
    public int dateNotiType = DEFAULT_VALUE;
    public int lineColor = DEFAULT_VALUE;

    // 1: calendar rows use the reduced height
    public int calMinHeight = DEFAULT_VALUE;

    // Intent extras
    public int folderIdx = DEFAULT_VALUE;
    /**
     * Read from the intent and may be null when the extra is absent.
     */
    public String folderName = "";
    public int filterIdx = DEFAULT_VALUE;
    public int diaryType = DEFAULT_VALUE;

    /**
     * Always empty; forwarded unchanged as the tag filter to the diary view.
     */
    public final String tagFilter = "";
    /**
     * Copied from intent extras and possibly null; only sortState is read by the list, where
     * "DESC" picks descending order on the main screen and any other value ascending.
     */
    public String divideState = "", sortState = "", listState = "", favoriteState = "", filterState = "";

    // Calendar pager
    public CalendarPagerAdapter calendarAdapter;
    public CalendarView[] headerViews;

    public LinearLayout rootLayout;

    public String language = "";  // current locale language

    public RecyclerView listView;
    public DiaryListAdapter diaryAdapter;
    /**
     * Handed to the adapter in onCreate; refreshDiaryList clears it in place on the main screen
     * but replaces it otherwise, so each refresh gives the adapter the current list again.
     */
    public ArrayList<DiaryTemplate> diaryItems = new ArrayList<DiaryTemplate>();

    // Opened from the main screen: shows diaries and cards together
    public boolean isMain = false;

    // Top Menu Height
    public int topMenuHeight = DEFAULT_VALUE, bottomMenuHeight = DEFAULT_VALUE;

    // Status Bar Height
    public int statusBarHeight = DEFAULT_VALUE;

    /**
     * Registered at the end of onCreate; AndroidX requires registerForActivityResult to be called
     * before the activity reaches STARTED, so the call must stay in onCreate.
     */
    public ActivityResultLauncher resultLauncher;

    // Layout
    public LinearLayout titleLayout;
    public TextView yearText, monthText;
    public RelativeLayout backLayout;
    public ImageView backIcon;
    public RelativeLayout resizeLayout;
    public ImageView resizeIcon;
    public TableLayout weekTable;
    public ViewPager viewPager;
    public RelativeLayout menuLayout;
    public ImageView menuIcon;
    public LinearLayout emptyLayout;
    public ImageView emptyIcon;
    public TextView emptyText;
    public TextView emptySubText;
    public RelativeLayout addLayout;
    public ImageView addIcon;

    public PopupWindow popupWindow;

    /**
     * Moves the calendar to the month of the given date (today if empty).
     */
    @Override public void calendarReload(String date) {
        // Reset first, so a failed parse below leaves 0 rather than the previous month; if only
        // the month field fails, the year is kept and the month stays 0.
        selectedYear = DEFAULT_VALUE;
        selectedMonth = DEFAULT_VALUE;
        // A null or empty date falls back to today.
        if(AppUtils.nvl(date).equals(""))
            date = AppUtils.currentDate();
        try {
            // Expects a dash-separated year-month form; a missing second field throws and is
            // swallowed by the catch.
            String[] split = AppUtils.nvl(date).split("-");
            selectedYear = Integer.parseInt(split[0]);
            selectedMonth = Integer.parseInt(split[1]) - 1;
        } catch (Exception e) {}

        // Receives the 1-based month again, as onCreate does.
        AppUtils.dateNotiFormat(selectedMonth + 1);

        gotoYearMonth(selectedYear, selectedMonth);
    }

    /**
     * Shows the list of the touched date.
     */
    @Override public void calendarTouch(String date) {
        // Stored before the refresh so onResume and the open helpers later use the same date the
        // list shows.
        touchedDate = date;

        refreshDiaryList(date);

        // Jumps to the first row so a newly touched date does not keep the previous list's scroll
        // offset.
        try {
            listView.scrollToPosition(0);
        } catch (Exception e) {}
    }

    /**
     * Rebuilds the pager adapter and shows the given month.
     * @param year year
     * @param month month (0-based)
     */
    public void gotoYearMonth(int year, int month) {
        // Recorded before the adapter is built, so they always match the page just requested.
        pageYear = year;
        pageMonth = month;

        try {
            // The old adapter is also a page-change listener; without removing it, both the old
            // and the new adapter would receive every swipe.
            if(calendarAdapter != null) {
                viewPager.removeOnPageChangeListener(calendarAdapter);
            }
        } catch (Exception e) {}

        // A new adapter on each call, centred on the given month; getPosition maps year and month
        // to the page index passed to setCurrentItem.
        calendarAdapter = new CalendarPagerAdapter(this, this, year, month);

        viewPager.setAdapter(calendarAdapter);
        viewPager.addOnPageChangeListener(calendarAdapter);
        viewPager.setCurrentItem(calendarAdapter.getPosition(year, month));
        // Keeps one already-built page on each side of the current month.
        viewPager.setOffscreenPageLimit(1);

        calendarAdapter.notifyDataSetChanged();
    }

    public final void refreshDiaryList(String date) {
        // Both views are hidden while the list is rebuilt; exactly one becomes visible again at
        // the end.
        listView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);

        // On the main screen, diaries and cards are combined into one list; otherwise only the
        // intent's diaryType is queried.
        if(isMain) {
            diaryItems.clear();

            // diaries (type 0) and cards (type 200)
            ArrayList<DiaryTemplate> diaryItems1 = diaryDb.getDiaryList(date, DEFAULT_VALUE, false, DEFAULT_VALUE, false, sortState, folderIdx, DEFAULT_VALUE);
            // DEFAULT_VALUE + 200 is 200, the card type, while the query above uses type 0 for
            // diaries.
            ArrayList<DiaryTemplate> diaryItems2 = diaryDb.getDiaryList(date, DEFAULT_VALUE, false, DEFAULT_VALUE + 200, false, sortState, folderIdx, DEFAULT_VALUE);
            // favourites too: the false queries leave them out
            diaryItems1.addAll(diaryDb.getDiaryList(date, DEFAULT_VALUE, false, DEFAULT_VALUE, true, sortState, folderIdx, DEFAULT_VALUE));
            // The true queries are appended after the false ones, so each type list holds both
            // before merging.
            diaryItems2.addAll(diaryDb.getDiaryList(date, DEFAULT_VALUE, false, DEFAULT_VALUE + 200, true, sortState, folderIdx, DEFAULT_VALUE));

            // Diaries are appended before cards, but the sort below reorders the combined list, so
            // this order does not survive.
            for(int i=0; i<diaryItems1.size(); i++) {
                diaryItems.add(diaryItems1.get(i));
            }

            for(int i=0; i<diaryItems2.size(); i++) {
                diaryItems.add(diaryItems2.get(i));
            }

            // Any sortState other than "DESC", including null or empty, sorts ascending, as the
            // query below and the option screen's label do.
            if(!AppUtils.nvl(sortState).equals("DESC")) {
                Collections.sort(diaryItems, new DiaryAscComparator());
            } else {
                Collections.sort(diaryItems, new DiaryDescComparator());
            }
        } else {
            // A fresh list replaces the field here; the next statement puts the favourite query's
            // rows at index 0.
            diaryItems = diaryDb.getDiaryList(date, DEFAULT_VALUE, false, diaryType, false, sortState, folderIdx, DEFAULT_VALUE);
            // favourites first, as in the folder lists
            diaryItems.addAll(0, diaryDb.getDiaryList(date, DEFAULT_VALUE, false, diaryType, true, sortState, folderIdx, DEFAULT_VALUE));
        }

        // Holiday
        ArrayList<NamedCode> holidayItems = new ArrayList<>();
        // The holiday lookup runs only when the database file exists; any failure leaves
        // holidayItems empty and the entries are still shown.
        try {
            File dbFile = new File(getFilesDir() + "/holiday_databases/holidayDB");
            if(dbFile.isFile())
                holidayItems = new HolidayDatabase(CalendarActivity.this).getHolidayDate(date);
        } catch (Exception e) {}


        try {
            if(holidayItems.size() > 0) {
                // Walking backwards while inserting at index 0 keeps the query's order: for
                // holidays A then B, B is inserted first and A above it, giving A, B at the top.
                for(int i=holidayItems.size()-1; i>=0; i--) {
                    // holidays are listed first
                    DiaryTemplate item = new DiaryTemplate();
                    item.title = holidayItems.get(i).name;
                    // Only the title and itemType 1000 are set, a value distinct from the 0 and
                    // 200 types the queries use.
                    item.itemType = 1000;
                    diaryItems.add(0, item);
                }
            }
        } catch (Exception e) {}

        // Adapter
        diaryAdapter.setDiaryItemArr(diaryItems);
        // The whole data set is redrawn, since rows may have been added or removed anywhere.
        diaryAdapter.notifyDataSetChanged();

        // Holiday rows count toward the size, so a date with only a holiday still shows the list
        // instead of the empty message.
        if(diaryItems.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            listView.setVisibility(View.VISIBLE);
        }
    }

    @Override public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutRes.activity_calendar);

        app = (MyLogApplication)getApplication();

        Intent intent = getIntent();
        // Every extra below may be absent; string extras then come back null and int extras take
        // the given default.
        selectedDate = intent.getStringExtra("date");
        // An absent folder index defaults to 0, the same value as DEFAULT_VALUE.
        folderIdx = intent.getIntExtra("folderIdx", 0);
        folderName = intent.getStringExtra("folderName");
        divideState = intent.getStringExtra("diaryDivideState");
        favoriteState = intent.getStringExtra("diaryFavoriteState");
        filterState = intent.getStringExtra("diaryFilterState");
        sortState = intent.getStringExtra("diarySortState");
        listState = intent.getStringExtra("diaryListState");

        filterIdx = intent.getIntExtra("diaryFilterIdx", DEFAULT_VALUE);

        topMenuHeight = intent.getIntExtra("diaryTopMenuHeight", DEFAULT_VALUE);
        bottomMenuHeight = intent.getIntExtra("diaryBottomMenuHeight", DEFAULT_VALUE);
        statusBarHeight = intent.getIntExtra("statusBarHeight", DEFAULT_VALUE);

        diaryType = intent.getIntExtra("diaryType", DEFAULT_VALUE);

        intent.getIntExtra("currentFragmentPosition", DEFAULT_VALUE);

        // Chooses between the combined diary-and-card list and the single-type list in
        // refreshDiaryList.
        isMain = intent.getBooleanExtra("isMain", false);

        // Must exist before refreshDiaryList and getCalendarSetting run later in this method.
        diaryDb = new ActivityHelper(this);

        rootLayout = findViewById(ViewIds.ll_root);
        backLayout = findViewById(ViewIds.rl_back);
        backIcon = findViewById(ViewIds.iv_back);
        menuLayout = findViewById(ViewIds.rl_menu);
        menuIcon= findViewById(ViewIds.iv_menu);

        yearText = findViewById(ViewIds.tv_year);
        monthText = findViewById(ViewIds.tv_month);

        viewPager = findViewById(ViewIds.view_pager);
        weekTable = findViewById(ViewIds.tl_calendar_week);

        listView = findViewById(ViewIds.lv_list);
        addLayout = findViewById(ViewIds.rl_add);
        addIcon = findViewById(ViewIds.iv_add);
        titleLayout = findViewById(ViewIds.ll_title);
        emptyLayout = findViewById(ViewIds.ll_empty);
        emptyIcon = findViewById(ViewIds.iv_empty);
        emptyText = findViewById(ViewIds.tv_empty);
        emptySubText = findViewById(ViewIds.tv_empty_sub);
        resizeLayout = findViewById(ViewIds.rl_resize);
        resizeIcon = findViewById(ViewIds.iv_resize);

        // Passed to the list adapter when it is built below.
        language = AppUtils.getLocalesLanguage(CalendarActivity.this);

        iconType = ThemeSettings.getInstance().iconType;
        bgColor = ThemeSettings.getInstance().bgColor;
        altBgColor = ThemeSettings.getInstance().bgColor6;
        textColor = ThemeSettings.getInstance().textColor;
        int headerTextColor = ThemeSettings.getInstance().textColor3;
        satTextColor = ThemeSettings.getInstance().satTextColor;
        sunTextColor = ThemeSettings.getInstance().sunTextColor;
        holidayTextColor = ThemeSettings.getInstance().holidayTextColor;
        int statusBarColor = ThemeSettings.getInstance().statusTextColor;
        dateNotiType = ThemeSettings.getInstance().dateNotiType;
        lineColor = ThemeSettings.getInstance().lineColor;
        ThemeSettings.getInstance();
        ThemeSettings.getInstance();
        ThemeSettings.getInstance();
        ThemeSettings.getInstance();

        // add button colors
        int bgColor5 = ThemeSettings.getInstance().pointColor5;

        // Bold title fonts at 13 and 25, regular empty-state fonts at 16 and 12.
        AppUtils.setFontTypeBold(this, yearText, 13);
        AppUtils.setFontTypeBold(this, monthText, 25);
        AppUtils.setFontType(this, emptyText, 16);
        AppUtils.setFontType(this, emptySubText, 12);

        yearText.setTextColor(textColor);
        monthText.setTextColor(textColor);
        emptyText.setTextColor(textColor);
        emptySubText.setTextColor(headerTextColor);

        rootLayout.setBackgroundColor(bgColor);

        // iconType 0 selects the "_b" drawables and any other value the "_w" set; the resize icon
        // below follows the same rule.
        if(iconType == 0) {
            backIcon.setImageResource(DrawableIds.back);
            emptyIcon.setImageResource(DrawableIds.add_s_b);
            menuIcon.setImageResource(DrawableIds.more_b);
            addIcon.setImageResource(DrawableIds.main_add_b);
        } else {
            backIcon.setImageResource(DrawableIds.back_w);
            emptyIcon.setImageResource(DrawableIds.add_s_w);
            menuIcon.setImageResource(DrawableIds.more_w);
            addIcon.setImageResource(DrawableIds.main_add_w);
        }

        // When not on the main screen and diaryType is neither 0 nor 200, the empty texts keep
        // their layout values.
        if(isMain) {
            emptyText.setText(getResources().getString(StringResources.cal_empty_msg));
            emptySubText.setText(getResources().getString(StringResources.cal_empty_sub_msg));
        } else {
            if(diaryType == 0) {
                emptyText.setText(getResources().getString(StringResources.diary_empty_msg));
                emptySubText.setText(getResources().getString(StringResources.diary_empty_sub_msg));
            } else if(diaryType == 200) {
                emptyText.setText(getResources().getString(StringResources.card_empty_msg));
                emptySubText.setText(getResources().getString(StringResources.card_empty_sub_msg));
            }
        }

        try {
            // The status bar takes the background color; the catch keeps a window failure from
            // stopping onCreate.
            int sdkVersion = Build.VERSION.SDK_INT;
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(bgColor);
            if(sdkVersion >= Build.VERSION_CODES.R) {
                WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                // statusBarColor 0 asks for the light status bar appearance; on R and later this
                // goes through WindowInsetsController, earlier through the system UI visibility
                // flag.
                if(statusBarColor == 0) {
                    insetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                } else {
                    insetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                }
            } else {
                if(statusBarColor == 0) {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    // Passing 0 clears every system UI visibility flag, not only the light status
                    // bar one.
                    getWindow().getDecorView().setSystemUiVisibility(0);
                }
            }
        } catch (Exception e) {}

        try {
            // Expects a LayerDrawable background with shadow and bg layers; any other drawable
            // type throws ClassCastException, which is caught so the button keeps its background.
            LayerDrawable bgLayer = (LayerDrawable)addLayout.getBackground();
            GradientDrawable shadowDraw = (GradientDrawable)bgLayer.findDrawableByLayerId(ViewIds.shadow);
            shadowDraw.setColor(bgColor5);
            GradientDrawable bgDraw = (GradientDrawable)bgLayer.findDrawableByLayerId(ViewIds.bg);
            // A 2dp stroke in the accent color around a fill in the page background color.
            bgDraw.setStroke((int)AppUtils.dpToPixel(CalendarActivity.this, 2), bgColor5);
            bgDraw.setColor(bgColor);
        } catch (Exception e) {}

        // Absent from preferences, the value is 0, so the normal row height is used.
        calMinHeight = getSharedPreferences("adCountInfo", MODE_PRIVATE).getInt("isCalMinHeight", DEFAULT_VALUE);
        if(calMinHeight == 1) {
            if (iconType == 0) {
                resizeIcon.setImageResource(DrawableIds.cal_size_down_b);
            } else {
                resizeIcon.setImageResource(DrawableIds.cal_size_down_w);
            }
        } else {
            if (iconType == 0) {
                resizeIcon.setImageResource(DrawableIds.cal_size_up_b);
            } else {
                resizeIcon.setImageResource(DrawableIds.cal_size_up_w);
            }
        }

        // selected and touched date
        if (AppUtils.nvl(selectedDate).equals("")) selectedDate = AppUtils.currentDate();
        // The touched date starts equal to the selected one, so the first list matches the opening
        // month.
        touchedDate = AppUtils.nvl(selectedDate);

        try {
            // Same parsing as calendarReload; a failure leaves the 0 defaults from the field
            // initializers.
            String[] split = AppUtils.nvl(selectedDate).split("-");
            selectedYear = Integer.parseInt(split[0]);
            selectedMonth = Integer.parseInt(split[1]) - 1;
        } catch (Exception e) {}


        AppUtils.dateNotiFormat(selectedMonth + 1);

        // With no settings record, the theme day colors and a Sunday-first week apply.
        DataRecord calendarData = diaryDb.getCalendarSetting();
        if(calendarData != null) {
            // day text colors
            try {
                if(!AppUtils.nvl(calendarData.data19).equals("")) {
                    // Color.parseColor accepts "#RRGGBB" or "#AARRGGBB" and throws
                    // IllegalArgumentException for anything else; the catch keeps the theme color.
                    satTextColor = Color.parseColor(AppUtils.nvl(calendarData.data19));
                }
            } catch (Exception e) {}
            try {
                if(!AppUtils.nvl(calendarData.data20).equals("")) {
                    sunTextColor = Color.parseColor(AppUtils.nvl(calendarData.data20));
                }
            } catch (Exception e) {}
            try {
                if(!AppUtils.nvl(calendarData.data21).equals("")) {
                    holidayTextColor = Color.parseColor(AppUtils.nvl(calendarData.data21));
                }
            } catch (Exception e) {}
            // first day of the week
            if(AppUtils.nvl(calendarData.data5).equals("Y")) {
                // Only the exact value "Y" selects a Monday-first week; null or any other value
                // gives Sunday first.
                mondayFirst = true;
            } else {
                mondayFirst = false;
            }
        }

        // Called after the settings above are read, with the parsed year and a 0-based month.
        gotoYearMonth(selectedYear, selectedMonth);

        yearText.setText(Integer.toString(selectedYear));
        // getDateMonthName receives the 1-based month, so month index 6 is sent as 7.
        monthText.setText(AppUtils.getDateMonthName(CalendarActivity.this, selectedMonth + 1, dateNotiType));

        // Back
        backLayout.setOnClickListener(new CloseClickListener(CalendarActivity.this));
        // Calendar size
        resizeLayout.setOnClickListener(new CalendarHeightToggleListener(CalendarActivity.this));
        // Title
        titleLayout.setOnClickListener(new DatePickerClickListener(CalendarActivity.this));
        // Add
        addLayout.setOnClickListener(new AddMenuClickListener(CalendarActivity.this));
        // Menu
        menuLayout.setOnClickListener(new OptionsClickListener(CalendarActivity.this));

        // height of one calendar row
        float rowHeight = AppUtils.dpToPixel(CalendarActivity.this, calMinHeight == 1 ? 40 : 70);
        // The pager height is five row heights: 70dp at density 3 is 210px, giving 1050px, while
        // the reduced 40dp gives 600px; the float is cast to int before multiplying.
        LinearLayout.LayoutParams imageLayoutParams = (LinearLayout.LayoutParams) viewPager.getLayoutParams();
        imageLayoutParams.height = (int)rowHeight * 5;
        viewPager.setLayoutParams(imageLayoutParams);

        // Vertical offset of the day-name text inside each header cell.
        int textTop = (int)AppUtils.dpToPixel(CalendarActivity.this, 25);
        int calTextSize = (int)AppUtils.dpToPixel(CalendarActivity.this, 14);
        ArrayList<String> weeks = new ArrayList<String>();
        // The order of this list decides which header index is Saturday or Sunday in the coloring
        // loop below.
        if(mondayFirst) {   // Monday first
            weeks.add(getResources().getString(StringResources.mon3));
            weeks.add(getResources().getString(StringResources.tue3));
            weeks.add(getResources().getString(StringResources.wed3));
            weeks.add(getResources().getString(StringResources.thu3));
            weeks.add(getResources().getString(StringResources.fri3));
            weeks.add(getResources().getString(StringResources.sat3));
            weeks.add(getResources().getString(StringResources.sun3));
        } else {    // Sunday first
            weeks.add(getResources().getString(StringResources.sun3));
            weeks.add(getResources().getString(StringResources.mon3));
            weeks.add(getResources().getString(StringResources.tue3));
            weeks.add(getResources().getString(StringResources.wed3));
            weeks.add(getResources().getString(StringResources.thu3));
            weeks.add(getResources().getString(StringResources.fri3));
            weeks.add(getResources().getString(StringResources.sat3));
        }
        CalendarDayView[] weekTv = new CalendarDayView[weeks.size()];
        weekTable.removeAllViews();

        int calWidth = 0, calHeight = 0;
        // The cast truncates the remaining width before integer division by 7: a 1080px screen at
        // density 3 loses 108px, leaving 972, and 972 / 7 gives 138; calHeight is then 138 + 27.6,
        // truncated to 165.
        calWidth = (int)(getResources().getDisplayMetrics().widthPixels - AppUtils.dpToPixel(CalendarActivity.this, 36)) / 7;
        calHeight = (int)(calWidth + (calWidth / 5f));
        Typeface type = AppUtils.setFontTypeface(CalendarActivity.this);
        int skip = weekTv.length-1;  // index of the last header cell

        TableRow tblRow = new TableRow(CalendarActivity.this);
        tblRow.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));

        // Builds one row of seven header cells; skip is 6, so the break falls on the same pass
        // where the loop would end.
        for (int j = 0; j <= 6; j++) {
            weekTv[j] = new CalendarDayView(CalendarActivity.this, type, bgColor, false, false, textColor, lineColor);
            if(j >= 0 && j < 7) {
                weekTv[j].setTextDayTopPadding(8);
                if(mondayFirst) {
                    // Monday first puts Saturday at index 5 and Sunday at 6, while Sunday first
                    // puts Sunday at 0 and Saturday at 6.
                    if(j == 5) weekTv[j].setTextDayColor(satTextColor);
                    else if(j == 6) weekTv[j].setTextDayColor(sunTextColor);
                    else weekTv[j].setTextDayColor(textColor);
                } else {
                    if(j == 0) weekTv[j].setTextDayColor(sunTextColor);
                    else if(j == 6) weekTv[j].setTextDayColor(satTextColor);
                    else weekTv[j].setTextDayColor(textColor);
                }
            }

            weekTv[j].setTextDaySize(calTextSize);

            // The header cell height is calHeight / 2.4, so 165 from the example above gives 68px.
            weekTv[j].setLayoutParams(new TableRow.LayoutParams(calWidth, (int)((float)calHeight / 2.4f)));
            // header row of day names
            weekTv[j].setTopMenu(true);
            weekTv[j].setCalTextTop(textTop);
            weekTv[j].setTextDay(weeks.get(j).toString());
            // The cells receive ids 0 to 6 in display order.
            weekTv[j].setId(j);
            weekTv[j].invalidate();
            tblRow.addView(weekTv[j]);
            if(skip == j) break;
        }
        weekTable.addView(tblRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));

        // Built after the settings override, so it receives the final holiday color.
        diaryAdapter = new DiaryListAdapter(this, diaryItems, uiHandler, language, holidayTextColor);
        // Declares that list content changes do not resize the RecyclerView itself.
        listView.setHasFixedSize(true);
        listView.setAdapter(diaryAdapter);
        listView.setLayoutManager(new LinearLayoutManager(this));

        // The first fill uses selectedDate, which equals touchedDate at this point.
        refreshDiaryList(selectedDate);

        setResultLauncher();
    }

    @Override public final void onResume() {
        super.onResume();
        // Resets the shared sticker scroll position each time this screen returns to the front.
        ThemeSettings.getInstance().stickerScrollY = 0f;

        boolean isReload = false;

        // Either application flag triggers the reload; neither flag is cleared here.
        if(app != null) {
            if (app.isMainReload) isReload = true;
            if (app.isDiaryListReload) {
                isReload = true;
            }
        }

        // reload the touched date after changes in other screens
        if(isReload == true && !AppUtils.nvl(touchedDate).equals("")) {
            // Both reload calls below then use the date the user last touched.
            selectedDate = touchedDate;

            // calendarReload only moves the pager, so the list is refreshed separately right after
            // it.
            calendarReload(selectedDate);
            refreshDiaryList(selectedDate);
        }
    }

    public void setResultLauncher() {
        // Results from activities launched through this launcher go to an ActivityResultHandler
        // holding this activity.
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this));
    }

    /**
     * Default for the int fields and extras, and the diary type sent to the diary view; 200 added
     * to it gives the card type.
     */
    public static final int DEFAULT_VALUE = 0;

    // Opens the card editor for the touched date
    public static void openCardEdit(CalendarActivity activity) {
        // With CLEAR_TOP and SINGLE_TOP, an editor already in the task has the activities above it
        // finished and receives this intent through onNewIntent instead of a second copy being
        // created.
        Intent card_edit_intent = new Intent(activity, CardEditActivity.class);
        card_edit_intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Index 0 together with the touched date as the card's date.
        card_edit_intent.putExtra("cardIdx", DEFAULT_VALUE);
        card_edit_intent.putExtra("cardDate", AppUtils.nvl(activity.touchedDate));
        card_edit_intent.putExtra("captureName", "");
        card_edit_intent.putExtra("statusBarHeight", activity.statusBarHeight);
        card_edit_intent.putExtra("diaryBgColor", "");
        card_edit_intent.putExtra("isFolderList", false);
        card_edit_intent.putExtra("folderIdx", activity.folderIdx);
        card_edit_intent.putExtra("isDiaryCard", false);
        card_edit_intent.putExtra("isCalendarView", true);

        activity.startActivity(card_edit_intent);
    }

    // Opens the diary view for the touched date
    public static void openDiaryView(CalendarActivity activity) {
        // Uses the same CLEAR_TOP and SINGLE_TOP pair as openCardEdit, reusing an existing view
        // screen in the task.
        Intent diary_view_intent = new Intent(activity, DiaryViewActivity.class);
        diary_view_intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        diary_view_intent.putExtra("diaryIdx", DEFAULT_VALUE);
        // An empty string is sent when no date has been touched.
        diary_view_intent.putExtra("diaryDate", AppUtils.nvl(activity.touchedDate));

        // These state strings are copied straight from this screen's intent and may be null.
        diary_view_intent.putExtra("diaryFavoriteState", activity.favoriteState);
        diary_view_intent.putExtra("diaryFilterState", activity.filterState);
        diary_view_intent.putExtra("diarySortState", activity.sortState);
        diary_view_intent.putExtra("diaryTagFilter", activity.tagFilter);

        // Always type 0, whatever diaryType this screen was opened with.
        diary_view_intent.putExtra("diaryType", DEFAULT_VALUE);
        diary_view_intent.putExtra("isBookEdit", false);
        diary_view_intent.putExtra("isFolderList", false);

        // The menu and status bar heights received in onCreate are passed through unchanged.
        diary_view_intent.putExtra("diaryTopMenuHeight", activity.topMenuHeight);
        diary_view_intent.putExtra("diaryBottomMenuHeight", activity.bottomMenuHeight);
        diary_view_intent.putExtra("statusBarHeight", activity.statusBarHeight);

        activity.startActivity(diary_view_intent);
    }
}
