/*
 * Builds a month grid of DayView cells inside a TableLayout inflated by the constructor, and can
 * animate the cells' heights afterwards. The constructor derives text sizes from the theme
 * font-scale flag and copies theme colors into fields. makeCalendardata must then run to fill the
 * grid. It sets weekCount, fills the parallel label and type lists for leading previous-month
 * days, the month itself and trailing next-month days, then walks those lists row by row to
 * create, style, select and position each cell. calendarHeightUpdate works on weekCount and the
 * rows left in monthTable by the last build, so before any build it finds no rows to animate.
 */
package app.calendar;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

import app.model.DiaryTemplate;
import app.model.NamedCode;
import app.res.LayoutRes;
import app.res.ViewIds;
import app.util.ActivityHelper;
import app.util.AppUtils;
import app.util.HolidayDatabase;
import app.util.ThemeSettings;

/**
 * A vertical LinearLayout whose single child is the inflated month layout; its state lives in
 * public fields, many of which makeCalendardata rewrites on each call.
 */
public final class CalendarView extends LinearLayout {

    /**
     * Parallel to dayTypes: index i holds the day-of-month number shown in grid cell i, for
     * leading, current and trailing days alike.
     */
    public ArrayList<String> dayLabels;
    /**
     * Type code per cell: "p" for a previous-month day, "n" for a next-month day, otherwise the
     * matched holiday name or an empty string for a plain current-month day.
     */
    public ArrayList<String> dayTypes;
    /**
     * Taken from Calendar.DAY_OF_WEEK of the 1st: the raw value (1 to 7) when fillWeeks is false,
     * that value plus 6 (7 to 13) when true; the number of leading previous-month cells is this
     * value minus 1.
     */
    public int weekdayOffset;
    public int currentMonth;
    public int currentYear;
    public int daysInMonth;
    public final GregorianCalendar gregorianCalendar;
    public final Calendar calendar;
    public int dayTextSize;

    public int eventTextSize;
    public int largeTextSize;
    public String label;
    public int actcntTextSize;
    public TableLayout monthTable;
    public int calTextTop;
    /**
     * Set once to an empty string by the constructor; when non-empty, makeCalendardata parses it
     * as the date treated as today instead of the clock date.
     */
    public final String initialDate;
    /**
     * Year and month of the last build, joined with a dash, with the 1-based month passed through
     * AppUtils.dateNotiFormat; "-01" is appended to it to count weeks.
     */
    public String yyyyMM;

    public final Handler mainHandler;

    public final Context context;
    /**
     * Copies of the diary and card lists from the last build; the cell marks are set from the
     * lists passed to makeCalendardata, not from these copies.
     */
    public final ArrayList<DiaryTemplate> diaryItems;
    public final ArrayList<DiaryTemplate> cardItems;

    /**
     * Cell size in pixels: the width is the screen width minus 36 dp, split over 7 columns; the
     * height is one of four fixed dp values chosen by weekCount and heightMode.
     */
    public int cellWidth;
    public int cellHeight;
    /**
     * Running index into dayLabels, dayTypes and the DayView array while rows are built;
     * afterwards it is left on the last cell.
     */
    public int cellIndex;
    /**
     * Cleared at the start of each build and replaced by the database range (previous through next
     * month) when the holiday file exists.
     */
    public ArrayList<NamedCode> holidays;

    /**
     * Y position in pixels given to the next placed row; reset to 0 per build and advanced by
     * cellHeight after each row of seven.
     */
    public int rowOffsetY;
    /**
     * Grid index of the highlighted cell, or -1 when none; makeCalendardata does not reset it, so
     * at the start of a build it can still hold an index from the earlier grid.
     */
    public int selectedIndex;
    public int bgColor;
    public int nextMonthBgColor;
    public int textColor;
    public int otherMonthTextColor;
    public int satTextColor;
    public int sunTextColor;
    public int todayColor;
    public int holidayTextColor;
    public int pointColor;
    public int diaryColor;
    public int eventColor;

    /**
     * True gives a Monday-first grid (Saturday and Sunday in columns 5 and 6); false gives a
     * Sunday-first grid (Sunday in column 0, Saturday in 6).
     */
    public boolean fillWeeks;
    /**
     * Only the value 1 makes previous- and next-month cells show their day number, sizes, holiday
     * names and diary or card marks.
     */
    public int viewMode;
    public final String fontFamily;
    public CalendarCallback eventListener;

    /**
     * Set per build from AppUtils.getMonthWeekCount; a value of 6 or more selects the shorter cell
     * heights.
     */
    public int weekCount;
    public String selectedDate;

    /**
     * A value of 1 selects the compact heights (33 or 40 dp); any other value selects the tall
     * ones (58 or 70 dp).
     */
    public int heightMode;

    /**
     * Sets defaults, derives text sizes in dp from ThemeSettings.fontScaleFlag and converts them
     * to pixels, copies theme colors into fields, then inflates the month layout and adds it as
     * the only child.
     */
    public CalendarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        selectedIndex = -1;
        fontFamily = "";
        label = "";
        calTextTop = 0;
        actcntTextSize = 0;
        largeTextSize = 0;
        eventTextSize = 0;
        dayTextSize = 0;
        this.initialDate = "";
        this.yyyyMM = "";
        this.calendar = Calendar.getInstance();
        this.diaryItems = new ArrayList<>();
        this.cardItems = new ArrayList<>();
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.holidays = new ArrayList<>();
        this.context = context;
        cellWidth = 0;
        cellHeight = 0;
        weekdayOffset = 0;
        currentMonth = 0;
        currentYear = 0;
        daysInMonth = 0;
        rowOffsetY = 0;
        bgColor = 0;
        textColor = 0;
        otherMonthTextColor = 0;
        satTextColor = 0;
        sunTextColor = 0;
        todayColor = 0;
        holidayTextColor = 0;
        pointColor = 0;
        diaryColor =0;
        eventColor =0;
        nextMonthBgColor = 0;
        fillWeeks = true;
        viewMode = 0;
        weekCount = 0;
        selectedDate = "";
        heightMode = 0;


        setOrientation(LinearLayout.VERTICAL);
        new ActivityHelper(this.context);
        this.gregorianCalendar = new GregorianCalendar();



        int dayTextSize1, eventTextSize1, actcntTextSize1;
        ThemeSettings.getInstance();

        ThemeSettings.getInstance();
        // Flag 1 shrinks each base size from getFontResize(14), (10) and (9) by 2 dp, and flag 2
        // grows it by 2 dp. For example, if getFontResize(14) gives 14, day text is 12 dp under
        // flag 1, 16 under flag 2 and 14 otherwise.
        if (ThemeSettings.fontScaleFlag == 1) { //소
            dayTextSize1 = (int) AppUtils.getFontResize(14);
            eventTextSize1 = (int) AppUtils.getFontResize(10);
            actcntTextSize1 = (int) AppUtils.getFontResize(9);
            this.dayTextSize = (int) dayTextSize1 - 2;
            this.eventTextSize = (int) eventTextSize1 - 2;
            this.actcntTextSize = (int) actcntTextSize1- 2;
        } else if (ThemeSettings.fontScaleFlag == 2) { //대
            dayTextSize1 = (int) AppUtils.getFontResize(14);
            eventTextSize1 = (int) AppUtils.getFontResize(10);
            actcntTextSize1 = (int) AppUtils.getFontResize(9);
            this.dayTextSize = (int) dayTextSize1 + 2;
            this.eventTextSize = (int) eventTextSize1 + 2;
            this.actcntTextSize = (int) actcntTextSize1 + 2;
        } else {
            this.dayTextSize = (int) AppUtils.getFontResize(14);
            this.eventTextSize = (int) AppUtils.getFontResize(10);
            this.actcntTextSize = (int) AppUtils.getFontResize(9);
        }

        // large size is derived from the day size before the dp conversion
        int largeTextSizeDp = 2 + this.dayTextSize;

        // The conversion comes after largeTextSizeDp was taken, so the large size is the adjusted
        // day size plus 2 dp, converted once; adding 2 after conversion would add 2 pixels
        // instead.
        this.dayTextSize = (int) AppUtils.dpToPixel(context, this.dayTextSize);
        this.eventTextSize = (int) AppUtils.dpToPixel(context, this.eventTextSize);
        this.actcntTextSize = (int) AppUtils.dpToPixel(context, this.actcntTextSize);



        this.largeTextSize = (int) AppUtils.dpToPixel(context, largeTextSizeDp);
        int cardTextSize =20;
        int follTextSize =32;


        // An 18 dp offset handed to every cell through setCalTextTop.
        this.calTextTop =  (int) AppUtils.dpToPixel(context, 18);

        cardTextSize = (int) AppUtils.dpToPixel(context, cardTextSize);
        follTextSize = (int) AppUtils.dpToPixel(context, follTextSize);
        int circleTextSize = (int) AppUtils.dpToPixel(context, 1);


        ThemeSettings.getInstance();
        ThemeSettings.getInstance();
        // Colors are snapshots of the static ThemeSettings fields at construction;
        // makeCalendardata later overrides todayColor, satTextColor, sunTextColor and
        // holidayTextColor from its arguments.
        this.bgColor = ThemeSettings.bgColor;

        ThemeSettings.getInstance();
        this.textColor = ThemeSettings.textColor;

        ThemeSettings.getInstance();
        this.pointColor = ThemeSettings.pointColor;

        ThemeSettings.getInstance();
        this.otherMonthTextColor = ThemeSettings.textColor4;

        ThemeSettings.getInstance();
        this.satTextColor = ThemeSettings.satTextColor;


        ThemeSettings.getInstance();
        this.sunTextColor = ThemeSettings.sunTextColor;

        ThemeSettings.getInstance();
        this.todayColor = ThemeSettings.calTodayColor;

        ThemeSettings.getInstance();
        ThemeSettings.getInstance();
        ThemeSettings.getInstance();
        this.nextMonthBgColor = ThemeSettings.nextBgColor;
        ThemeSettings.getInstance();
        this.diaryColor = ThemeSettings.diaryColor;

        ThemeSettings.getInstance();
        this.eventColor = ThemeSettings.eventColor;

        final LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated without a parent and attached by addView below; monthTable is the table each
        // build clears and refills.
        @SuppressLint("InflateParams") final View view = inflater.inflate(LayoutRes.calendar_day_item, null);
        monthTable = (TableLayout)view.findViewById(ViewIds.tl_calendar_monthly);

        addView(view);

    }

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }





    /**
     * Stores heightMode and animates every existing cell from its current height to the height
     * picked from weekCount and heightMode over 500 ms. The local cellHeight hides the field, so
     * the cellHeight field and each cell's stored Oneday height keep the values from the last
     * build.
     */
    public void calendarHeightUpdate(int heightMode){
        this.heightMode = heightMode;
        int cellHeight;
        // Example: weekCount 6 with heightMode 1 gives 33 dp; weekCount 5 with heightMode 0 gives
        // 70 dp.
        if(weekCount>= 6){
            if(heightMode==1){
                cellHeight = (int) AppUtils.dpToPixel(context, 33);
            }else{
                cellHeight = (int) AppUtils.dpToPixel(context, 58);
            }
        }else{
            if(heightMode==1){
                cellHeight = (int) AppUtils.dpToPixel(context, 40);
            }else{
                cellHeight = (int) AppUtils.dpToPixel(context, 70);
            }
        }

        // An exception while walking the rows, such as a child that is not a DayView, is caught
        // and the remaining cells get no animation; animators already started keep running.
        try {

            TableRow row = null;
            for (int i =0; i< monthTable.getChildCount(); i++) {
                 row = (TableRow)monthTable.getChildAt(i);
                for (int j =0; j< row.getChildCount(); j++) {

                    // One animator per cell, each starting from that cell's measured height;
                    // HeightAnimatorUpdateListener receives each frame's value for that cell.
                    final ValueAnimator heightAnim = ValueAnimator.ofInt(new int[]{((DayView) row.getChildAt(j)).getHeight(), cellHeight});
                    heightAnim.addUpdateListener(new HeightAnimatorUpdateListener((DayView) row.getChildAt(j)));
                    heightAnim.setDuration(500);

                    heightAnim.start();
                }
            }
        }catch (Exception e){

        }



    }


    /**
     * Rebuilds the whole grid for iMonth (0-based, as Calendar uses) of iYear. It records the
     * options, loads holidays and fills dayLabels and dayTypes, then creates one DayView per entry
     * and adds the rows to monthTable.
     */
    public void makeCalendardata(int iYear , int iMonth  , ArrayList<DiaryTemplate> diaryList , ArrayList<DiaryTemplate> cardList , int viewMode , String selectedDate
            , boolean defDayTextFontBold , boolean defActFontBold , boolean fillWeeks, int next_bg , int selPointBgColor, int todayCircle , int satTextColor , int sunTextColor ,
                                 int holyTextColor, int heightMode ) {

        this.yyyyMM = iYear+"-"+ AppUtils.dateNotiFormat(iMonth+1);
        this.viewMode = viewMode;
        this.selectedDate = selectedDate;
        this.fillWeeks = fillWeeks;
        this.todayColor = selPointBgColor;
        this.satTextColor = satTextColor;
        this.sunTextColor = sunTextColor;
        this.holidayTextColor = holyTextColor;
        this.heightMode = heightMode;
        // weekCount decides the cell height both in this build and in later calendarHeightUpdate
        // calls.
        this.weekCount = AppUtils.getMonthWeekCount(this.yyyyMM +"-01");

        // The entries are copied into the field lists; the caller's lists themselves are still
        // used below for the diary and card marks.
        this.diaryItems.clear();
        this.diaryItems.addAll(diaryList);

        this.cardItems.clear();
        this.cardItems.addAll(cardList);
        this.holidays.clear();
        this.rowOffsetY =0;

        // Holidays are fetched around the 15th, from AppUtils.getPrevMonthDate to getNextMonthDate
        // of that day, so leading and trailing cells can show names too; an exception is swallowed
        // and leaves the cleared list.
        try {
            if (new File(context.getFilesDir() + "/holiday_databases/holidayDB").isFile()) {
                HolidayDatabase holyDB = new HolidayDatabase(context);
                String currentYyyyMMdd = iYear + "-" + AppUtils.dateNotiFormat(iMonth + 1);
                currentYyyyMMdd = currentYyyyMMdd + "-15";
                this.holidays = holyDB.getHolidayDateRange(AppUtils.getPrevMonthDate(currentYyyyMMdd), AppUtils.getNextMonthDate(currentYyyyMMdd));
            }
        }catch (Exception e){
        }

        // Both calendars move to the 1st: calendar supplies the weekday and gregorianCalendar the
        // month length.
        calendar.set(iYear, iMonth , 1);
        gregorianCalendar.set(iYear, iMonth , 1);


        if(fillWeeks) {
            // Example: a month starting on Wednesday (DAY_OF_WEEK 4) gives 10 here, so 9 leading
            // cells: the 2 that fill Monday and Tuesday plus one whole extra week that the row
            // loop later drops.
            weekdayOffset = (calendar.get(Calendar.DAY_OF_WEEK) + 6);
        }else{
            // Sunday-first: DAY_OF_WEEK 1 (Sunday) needs no leading cells; 4 (Wednesday) needs 3.
            weekdayOffset = calendar.get(Calendar.DAY_OF_WEEK);
        }
        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH);
        daysInMonth = gregorianCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Created on first use and cleared on every build, so index 0 is always the first leading
        // cell.
        if(dayLabels == null) {
            dayLabels = new ArrayList<String>();
        }
        dayLabels.clear();

        if(dayTypes == null) {
            dayTypes = new ArrayList<String>();
        }
        dayTypes.clear();

        int back = 0;
        if(weekdayOffset != 1) {
            // For January the month is -1, which the lenient calendar rolls into December of the
            // previous year.
            gregorianCalendar.set(iYear, iMonth-1, 1); // prev Month
            // With back = length + 2, i running from weekdayOffset down to 2 yields labels from
            // length + 2 - weekdayOffset up to length; for example, offset 4 after a 31-day month
            // gives 29, 30, 31.
            back = gregorianCalendar.getActualMaximum(Calendar.DAY_OF_MONTH) + (2);
            for (int i = weekdayOffset ; i > 1; i--) {
                dayLabels.add(Integer.toString(back - i));
                dayTypes.add("p");
            }
        }

        int sizecounter = 0;
        String sDate = "";

        // Each day's type is the name of the first holiday whose date equals the string built from
        // year, month and day, or empty; the search is linear for every day.
        for (int day = 1; day <= daysInMonth; day++) {
            dayLabels.add(Integer.toString(day));
            sDate = iYear + "-" + AppUtils.dateNotiFormat((iMonth + 1)) + "-" + AppUtils.dateNotiFormat(day);
            if(this.holidays.size()> 0) {
                sizecounter = 0;
                while (true) {
                    if (sizecounter >= this.holidays.size()) {
                        dayTypes.add("");
                        break;
                    } else if (sDate.equals(this.holidays.get(sizecounter).date)) {
                        dayTypes.add(this.holidays.get(sizecounter).name);
                        break;
                    }
                    sizecounter += 1;
                }
            }else{
                dayTypes.add("");
            }
        }

        // pad the last row with days of the next month
        int max = fillWeeks? weekdayOffset-8:weekdayOffset-1;
        // max is the leading count of a week-aligned grid (weekdayOffset minus 8 or minus 1), and
        // trailing cells bring days plus max up to 35, or to 42 when above 35. Example: Wednesday
        // start, 30 days, fillWeeks gives max 2, lastRowSize 32 and lastRow 35, so there are 3
        // next-month cells and 9 + 30 + 3 = 42 entries.
        int lastRowSize = daysInMonth + max;
        int lastRow = 0;
        if (lastRowSize > 7 * 5)
            lastRow = 7 * 6;
        else
            lastRow = 7 * 5;
        if(lastRowSize > lastRow)
            lastRow = 7 * 6;
        int extraEmpty =
                (lastRow > lastRowSize) ? (lastRow - lastRowSize) : 0;
        // Trailing labels restart at 1 and count up, each typed "n".
        sizecounter = 1;
        if (extraEmpty != 0) {
            for (int i = extraEmpty; i != 0; i--) {
                dayLabels.add(Integer.toString(sizecounter));
                dayTypes.add("n");
                sizecounter += 1;
            }
        }
        // A fresh array per build; the earlier cells go away when monthTable is cleared below.
        DayView[] dayViews = new DayView[dayLabels.size()];
        Calendar today = Calendar.getInstance();

        String tmpdate = this.initialDate;
        if(!AppUtils.nvl(tmpdate).equals(""))
            today = AppUtils.getDateCal(tmpdate);

        monthTable.removeAllViews();
        cellIndex = 0;
        String str = "";
        // More than 42 entries need 7 rows; otherwise 6.
        int rows = this.dayLabels.size()> 42 ? 7: 6;

        // With fillWeeks, each row made entirely of "p" cells adds one row, because that row is
        // dropped later. In the Wednesday example, 42 entries start at 6 rows and the all-"p"
        // first row makes it 7; the seventh pass places no cells.
        if(fillWeeks) {
            int addrow = 0;
            int tempdayLabelSize = this.dayLabels.size() - 1;
            int tmpfullCnt = 0;
            int k = 0;
            for (int i = 1; i <= rows; i++) {
                tmpfullCnt =0;
                for (int j = 1; j <= 7; j++) {
                    if (this.dayTypes.get(k).equals("p"))
                        tmpfullCnt += 1;
                    if(tmpfullCnt ==7)
                        addrow+=1;

                    // k stops on the last entry so get(k) never goes past the end; later passes
                    // re-read that entry.
                    if (tempdayLabelSize == k) {
                        break;
                    }
                    k += 1;
                }
            }
            rows += addrow;
        }

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        this.cellWidth = metrics.widthPixels;
        this.cellHeight = metrics.heightPixels;

        // Example: if 36 dp is 108 px on a 1080-pixel-wide screen, 972 / 7 leaves 138 px per cell.
        this.cellWidth = (int) ( this.cellWidth - AppUtils.dpToPixel(context, 36)) /7;
        if(weekCount >= 6) {
            if(this.heightMode==1){
                this.cellHeight = (int) AppUtils.dpToPixel(context, 33);
            }else{
                this.cellHeight = (int) AppUtils.dpToPixel(context, 58);
            }
        }else{
            if(this.heightMode==1){
                this.cellHeight = (int) AppUtils.dpToPixel(context, 40);
            }else{
                this.cellHeight = (int) AppUtils.dpToPixel(context, 70);
            }
        }

        Typeface customfont = AppUtils.setFontTypeface(context);
        Typeface customfontBold = AppUtils.setFontTypefaceBold(context);

        String tmpdayLabel = "";
        int fullDayCnt = 0;
        int tempdayLabelSize = this.dayLabels.size() - 1;
        // Each pass builds one TableRow of up to seven cells; cellIndex carries on across rows.
        for (int i = 1; i <= rows; i++) {
            TableRow row = new TableRow(context);
            fullDayCnt = 0;
            row.setLayoutParams(new TableLayout.LayoutParams(
                    TableLayout.LayoutParams.WRAP_CONTENT,
                    TableLayout.LayoutParams.WRAP_CONTENT));

            for (int j = 1; j <= 7; j++) {

                // A row stops when the current label equals the one placed just before; since
                // cellIndex is not advanced after the final cell, this ends every pass that
                // follows it.
                if (fillWeeks) {
                    if (AppUtils.nvl(tmpdayLabel).equals(this.dayLabels.get(cellIndex).toString()))
                        break;
                } else {
                    if (AppUtils.nvl(tmpdayLabel).equals(this.dayLabels.get(cellIndex).toString()))
                        break;
                }

                // Each DayView gets cellWidth for both size arguments; its real height comes from
                // the layout params set below.
                dayViews[cellIndex] = new DayView(context, cellWidth, cellWidth, customfont, this.bgColor, this.textColor, todayColor, customfontBold, this.nextMonthBgColor,  this.viewMode,this.fontFamily,this.pointColor,this.diaryColor,this.eventColor);

                int  itemWidth = this.cellWidth;
                int itemHeight = this.cellHeight;
                if (fillWeeks) {
                    str = this.dayTypes.get(cellIndex).toString();
                    // Columns come from cellIndex % 7. Monday-first puts Saturday at 5 and Sunday
                    // at 6, and the columns stay aligned because a dropped row holds exactly seven
                    // cells.
                    if (cellIndex % (7) == 5) {/// 토요일 - blue
                        dayViews[cellIndex].setTextDayColor(this.satTextColor);
                    } else if (cellIndex % (7) == 6) {/// 일요일 - red
                        dayViews[cellIndex].setTextDayColor(this.sunTextColor);
                    } else {
                        dayViews[cellIndex].setTextDayColor(this.textColor);
                    }
                } else {
                    str = this.dayTypes.get(cellIndex).toString();
                    // Sunday-first puts Sunday at column 0 and Saturday at column 6.
                    if (cellIndex % (7) == 0) {/// 일요일 - red
                        dayViews[cellIndex].setTextDayColor(this.sunTextColor);
                    } else if (cellIndex % (7) == 6) {/// 토요일 - blue
                        dayViews[cellIndex].setTextDayColor(this.satTextColor);
                    } else {
                        dayViews[cellIndex].setTextDayColor(this.textColor);
                    }
                }

                dayViews[cellIndex].isToday = false;
                // Receives the 1-based column, 1 to 7.
                dayViews[cellIndex].setDayOfWeek((cellIndex % (7)) + 1);

                // Labels come only from Integer.toString, so Integer.valueOf always parses them.
                dayViews[cellIndex].setDay(Integer.valueOf(dayLabels.get(cellIndex)));
                dayViews[cellIndex].setTextActcntSize(0);
                dayViews[cellIndex].setCalTextTop(calTextTop);

                dayViews[cellIndex].setLayoutParams(new TableRow.LayoutParams(itemWidth, itemHeight));

                // Previous-month cell: it always counts toward fullDayCnt. Only in viewMode 1 is
                // it styled, dated one month back (January wraps to December of the year before)
                // and marked for diary or card entries.
                if (this.dayTypes.get(cellIndex).equals("p")) {// prevMonth
                    fullDayCnt += 1;
                    if(viewMode==1){
                        dayViews[cellIndex].setTextDaySize(dayTextSize);
                        dayViews[cellIndex].setEventTextSize(eventTextSize);
                        dayViews[cellIndex].setTextDayTopPadding(-4);
                        dayViews[cellIndex].setTextDayColor(otherMonthTextColor);
                        dayViews[cellIndex].setCurrentMonth(false);
                        dayViews[cellIndex].setTextActcntSize(actcntTextSize);
                        int tmpMonth = this.currentMonth - 1;
                        if(tmpMonth < 0){
                            dayViews[cellIndex].setMonth(11);
                            dayViews[cellIndex].setYear(currentYear-1);
                        }else{
                            dayViews[cellIndex].setMonth(this.currentMonth -1);
                            dayViews[cellIndex].setYear(currentYear);
                        }
                    }
                    if(viewMode==1){
                        ArrayList<Object> userColor = new ArrayList<Object>();
                        // The cell's date string is compared with each entry's date, passed
                        // through nvl; the first match sets the flag and ends the search.
                        String calDate = dayViews[cellIndex].getYear() + "-" + AppUtils.dateNotiFormat(dayViews[cellIndex].getMonth()+1) + "-" + AppUtils.dateNotiFormat(dayViews[cellIndex].getDay());
                        dayViews[cellIndex].setUserColor(userColor);

                        for(int k=0 ;k< diaryList.size();k++){
                            if(AppUtils.nvl(diaryList.get(k).date).equals(calDate)){
                                dayViews[cellIndex].setDiaryItem(true);
                                break;
                            }
                        }
                        for(int k=0 ;k< cardList.size();k++){
                            if(AppUtils.nvl(cardList.get(k).date).equals(calDate)){
                                dayViews[cellIndex].setCardItem(true);
                                break;
                            }

                        }
                    }
                }else if (!this.dayTypes.get(cellIndex).equals("n")) {// currentMonth

                    dayViews[cellIndex].setTextDaySize(dayTextSize);
                    dayViews[cellIndex].setEventTextSize(eventTextSize);
                    dayViews[cellIndex].setYear(currentYear);
                    dayViews[cellIndex].setMonth(this.currentMonth);
                    dayViews[cellIndex].oriTextDayColor = this.textColor;
                    dayViews[cellIndex].setTextActcntSize(actcntTextSize);
                    dayViews[cellIndex].setCurrentMonth(true);

                    // str still holds this cell's type, so a holiday name recolors the day number.
                    if (!AppUtils.nvl(str.toString()).equals(""))/// 공휴일
                        dayViews[cellIndex].setTextDayColor(this.holidayTextColor);
                    // Without a selectedDate, the cell matching today's day, month and year
                    // becomes selected and focused after the cell at selectedIndex is deselected;
                    // any exception from that index is swallowed.
                    if (AppUtils.nvl(this.selectedDate).equals("")) {
                        if (dayViews[cellIndex].getDay() == today.get(Calendar.DAY_OF_MONTH)
                                && dayViews[cellIndex].getMonth() == today.get(Calendar.MONTH)
                                && dayViews[cellIndex].getYear() == today.get(Calendar.YEAR)) {
                            try {

                                if(this.selectedIndex != -1) {
                                    dayViews[this.selectedIndex].setSelected(false,dayTextSize);
                                    dayViews[this.selectedIndex].invalidate();
                                    dayViews[this.selectedIndex].setTextDayColor(this.textColor);
                                }

                            } catch (Exception e) {
                            }
                            dayViews[cellIndex].isToday = true;
                            dayViews[cellIndex].setSelected(true,dayTextSize);
                            dayViews[cellIndex].setFocus(true);
                            dayViews[cellIndex].invalidate();

                            this.selectedIndex = cellIndex;
                        }
                    }

                    ArrayList<Object> userColor = new ArrayList<Object>();
                    str = "";
                    String calDate = dayViews[cellIndex].getYear() + "-" + AppUtils.dateNotiFormat(dayViews[cellIndex].getMonth()+1) + "-" + AppUtils.dateNotiFormat(dayViews[cellIndex].getDay());
                    dayViews[cellIndex].setUserColor(userColor);
                    for(int k=0 ;k< diaryList.size() ;k++){
                        if(AppUtils.nvl(diaryList.get(k).date).equals(calDate)){
                            dayViews[cellIndex].setDiaryItem(true);
                            break;
                        }
                    }

                    for(int k=0 ;k< cardList.size() ;k++){
                        if(AppUtils.nvl(cardList.get(k).date).equals(calDate)){
                            dayViews[cellIndex].setCardItem(true);
                            break;
                        }

                    }

                } else {// nextMonth
                    // Next-month cell: mirrors the previous-month branch one month forward, with
                    // December wrapping to January of the next year.
                    fullDayCnt += 1;
                    if(viewMode==1){
                        dayViews[cellIndex].setTextDaySize(dayTextSize);
                        dayViews[cellIndex].setEventTextSize(eventTextSize);
                        dayViews[cellIndex].setTextDayTopPadding(-4);
                        dayViews[cellIndex].setTextDayColor(otherMonthTextColor);
                        dayViews[cellIndex].setCurrentMonth(false);
                        dayViews[cellIndex].setTextActcntSize(actcntTextSize);

                        int tmpMonth = this.currentMonth + 1;
                        if(tmpMonth > 11){
                            dayViews[cellIndex].setMonth(0);
                            dayViews[cellIndex].setYear(currentYear+1);
                        }  else{
                            dayViews[cellIndex].setMonth(this.currentMonth+1);
                            dayViews[cellIndex].setYear(currentYear);
                        }
                    }
                    if(viewMode==1){
                        ArrayList<Object> userColor = new ArrayList<Object>();
                        String calDate = dayViews[cellIndex].getYear() + "-" + AppUtils.dateNotiFormat(dayViews[cellIndex].getMonth()+1) + "-" + AppUtils.dateNotiFormat(dayViews[cellIndex].getDay());
                        dayViews[cellIndex].setUserColor(userColor);
                        for(int k=0 ;k< diaryList.size() ;k++){
                            if(AppUtils.nvl(diaryList.get(k).date).equals(calDate)){
                                dayViews[cellIndex].setDiaryItem(true);
                                break;
                            }
                        }

                        for(int k=0 ;k< cardList.size() ;k++){
                            if(AppUtils.nvl(cardList.get(k).date).equals(calDate)){
                                dayViews[cellIndex].setCardItem(true);
                                break;
                            }
                        }
                    }
                }




                // StartDate SelectedDate Color====================================================


                String tmpdate2 = dayViews[cellIndex].getYear() + "-" + AppUtils.dateNotiFormat(dayViews[cellIndex].getMonth() + 1) + "-" + AppUtils.dateNotiFormat(dayViews[cellIndex].getDay());
                // When the cell's date string equals selectedDate, the earlier selection is
                // cleared if its index is below the label count, and this cell becomes the
                // selection; this check runs for every cell type.
                if (AppUtils.nvl(this.selectedDate).equals(AppUtils.nvl(tmpdate2))) {

                    try {
                        if(dayLabels.size() > this.selectedIndex  && this.selectedIndex != -1) {
                            dayViews[this.selectedIndex].setSelected(false,dayTextSize);
                            dayViews[this.selectedIndex].setFocus(false);
                            dayViews[this.selectedIndex].invalidate();
                        }
                    } catch (Exception e) {
                    }

                    dayViews[cellIndex].setSelected(true,dayTextSize);
                    dayViews[cellIndex].setFocus(true);
                    dayViews[cellIndex].invalidate();
                    this.selectedIndex = cellIndex;
                }

                // Each cell gets its own listener instance, all sharing this view and the same
                // dayViews array.
                dayViews[cellIndex].setOnClickListener(new DayCellClickListener(this, dayViews));
                // Remembered so the next step can detect the end of the entries.
                tmpdayLabel = this.dayLabels.get(cellIndex).toString();
                str = "";
                dayViews[cellIndex].setTextAct(str);
                // Activity text: a current-month cell shows its holiday name from dayTypes; a
                // leading or trailing cell looks up a name in holidays only in viewMode 1,
                // otherwise it stays empty.
                if (!AppUtils.nvl(this.dayTypes.get(cellIndex).toString()).equals("p") && !AppUtils.nvl(this.dayTypes.get(cellIndex).toString()).equals("n")) {
                    str = this.dayTypes.get(cellIndex).toString();/// 공휴일 명 정보
                    dayViews[cellIndex].setTextAct(str);
                } else {
                    if(viewMode==1) {
                        try{
                                dayViews[cellIndex].setTextAct(str);
                                sDate =  dayViews[cellIndex].getYear()+"-"+AppUtils.dateNotiFormat(dayViews[cellIndex].getMonth()+1)+"-"+AppUtils.dateNotiFormat(dayViews[cellIndex].getDay());
                                for (int k = 0; k < this.holidays.size(); k++) {
                                    if (AppUtils.nvl(this.holidays.get(k).date).equals(sDate)) {
                                        dayViews[cellIndex].setTextAct(this.holidays.get(k).name);
                                        break;
                                    }
                                }
                        }catch (Exception e){
                            dayViews[cellIndex].setTextAct(str);
                        }

                    }else{
                        dayViews[cellIndex].setTextAct(str);
                    }
                }
                // Day numbers on leading and trailing cells are set only in viewMode 1;
                // current-month cells always get theirs.
                if(this.dayTypes.get(cellIndex).equals("p")) {
                    if(viewMode==1) {
                        dayViews[cellIndex].setTextDay(this.dayLabels.get(cellIndex).toString());
                    }
                }else if(this.dayTypes.get(cellIndex).equals("n")) {
                    if(viewMode==1) {
                        dayViews[cellIndex].setTextDay(this.dayLabels.get(cellIndex).toString());
                    }
                }else{
                    dayViews[cellIndex].setTextDay(this.dayLabels.get(cellIndex).toString());
                }
                // The view id equals the grid index.
                dayViews[cellIndex].setId(cellIndex);
                dayViews[cellIndex].invalidate();
                row.addView(dayViews[cellIndex]);
                if (tempdayLabelSize == cellIndex)
                    break;
                cellIndex++;
            }

            // A Monday-first row made only of leading or trailing days is never added and its
            // cells get no geometry. Other rows give each cell its height, width, x = column ×
            // cellWidth and the shared row y.
            if(!fillWeeks ||  fullDayCnt != 7) {
                for (int i2 = 0; i2 < row.getChildCount(); i2++) {// 이전달7일까지있을때 다음달부터 한줄 작성 안되도록함
                    ((DayView) row.getChildAt(i2)).setOnedayHeight(this.cellHeight);
                    ((DayView) row.getChildAt(i2)).setOnedayY(this.rowOffsetY);
                    ((DayView) row.getChildAt(i2)).setOnedayWidth(this.cellWidth);
                    ((DayView) row.getChildAt(i2)).setOnedayX(this.cellWidth * i2);
                    // Either branch leaves rowOffsetY at its old value plus cellHeight, and only
                    // after a seventh cell, so a short final row does not move it. Example: with
                    // cellHeight 174, rows sit at y 0, 174 and 348.
                    if (i2 == 6) {
                        if (this.rowOffsetY == 0) {
                            this.rowOffsetY = this.cellHeight;
                        }else {
                            this.rowOffsetY += this.cellHeight;
                        }
                    }
                }
                monthTable.addView(
                        row,
                        new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                                LayoutParams.WRAP_CONTENT));
            }
        }
    }

    /**
     * Stores the callback in eventListener, replacing any earlier one.
     */
    public void setEventTouchListener(CalendarCallback callback){
        this.eventListener = callback;
    }
}
