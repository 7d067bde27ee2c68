/*
 * Builds a month grid of DayCellView cells inside a TableLayout taken from an inflated layout. The
 * constructor reads text sizes and colours from the ThemeSettings singleton and inflates that
 * layout once. Each makeCalendardata call then clears the table and rebuilds every row for one
 * month. It fills two parallel lists: leading previous-month days, the month's own days tagged
 * with holiday names, and trailing next-month days. It then walks those lists seven cells per row,
 * setting each cell's date, colours, holiday text, today and selection state and pixel position.
 * saveScrollAndReload stores the scroll offset in ThemeSettings and asks the registered
 * CalendarReloadListener to reload the shown month.
 */
package app.calendar;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

import app.model.NamedCode;
import app.res.DimenRes;
import app.res.LayoutRes;
import app.res.ViewIds;
import app.util.ActivityHelper;
import app.util.AppUtils;
import app.util.HolidayDatabase;
import app.util.ThemeSettings;

/**
 * Monthly calendar view
 * <p>
 * 입력받은 날짜정보로 월별달력을 구성한다.
 * Day 뷰를 반복작성하여 달력의 기본틀을 구성한다.
 * <p>
 */
public final class MonthCalendarView extends LinearLayout {

    /**
     * Set to an empty string by the constructor; when non-empty, makeCalendardata parses it and
     * treats that date as today instead of the device clock.
     */
    public final String initialDate;
    /**
     * Used for month lengths via getActualMaximum; makeCalendardata moves it to the previous month
     * while filling leading days, so after a call it no longer points at the shown month.
     */
    public final GregorianCalendar gregorianCalendar;
    public final Handler handler;
    public final Context context;
    /**
     * Set to the first of the shown month to read its weekday, year and zero-based month.
     */
    public final java.util.Calendar calendar;
    public String title;
    public TableLayout tl;
    /**
     * Parallel to dayKinds: one day-of-month label per grid cell, in display order.
     */
    public ArrayList dayLabels;
    /**
     * One tag per cell: "p" for a previous-month day, "n" for a next-month day, and for the shown
     * month's own days either a holiday name from the database or an empty string.
     */
    public ArrayList dayKinds;
    /**
     * Found in the inflated layout; its vertical offset is what saveScrollAndReload and
     * getScrollViewPositionY read.
     */
    public final ScrollView scrollView;
    public int currentYear = 0;
    public int currentMonth = 0;
    /**
     * Calendar.DAY_OF_WEEK of the first day (1 for Sunday to 7 for Saturday) in a Sunday-first
     * grid, or that value plus 6 (7 to 13) in a Monday-first grid; startOffset minus 1
     * previous-month days are placed before day 1.
     */
    public int startOffset = 0;
    public int daysInMonth = 0;
    /**
     * Current index into dayLabels, dayKinds and the cell array while rows are built; it stops on
     * the last cell instead of running past it.
     */
    public int cellIndex;
    public int cellWidth = 0;
    public int cellHeight = 0;
    /**
     * Index of the cell marked as today; kept across calls, and the cell at this index in a newly
     * built array is unselected before a new today cell is marked.
     */
    public int todayIndex = -1;
    /**
     * Index of the cell whose date matched the selected argument; it is not cleared at the start
     * of a build, so it keeps its last value when nothing matches.
     */
    public int selectedIndex = -1;
    public int dayTextSize = 0;
    public int eventTextSize = 0;
    /**
     * Today-cell text size, two units larger than dayTextSize before the dp-to-pixel conversion.
     */
    public int selectedSize = 0;
    public int actTextSize = 0;
    public int calTextTop = 0;
    /**
     * Year and month of the last build, as year, dash and the dateNotiFormat form of the month
     * number; handed to the reload listener.
     */
    public String yyyyMM = "";
    public final ArrayList events = new ArrayList();
    /**
     * NamedCode entries read for their date and name; replaced by each database query, and left
     * empty when the database file is missing or the query throws.
     */
    public ArrayList holidays = new ArrayList();
    /**
     * pointColor as an #AARRGGBB string with alpha 88, passed to every cell.
     */
    public String highlightColor = "";
    /**
     * Top pixel offset for the next row added to the table; reset to 0 at the start of each build.
     */
    public int rowY = 0;

    public int bgColor = 0;
    public int nextBgColor = 0;
    public int textColor = 0;
    public int otherMonthTextColor = 0;
    public int todayColor = 0;
    public int focusColor = 0;
    public int pointColor = 0;
    public int saturdayColor = 0;
    public int sundayColor = 0;
    public int eventColor = 0;
    public int markerColor = 0;
    public int markerTextColor = 0;
    // 주가 월요일 시작인지를 체크
    public boolean mondayStart = true;
    // 이벤트 달력인지 체크
    public int eventMode = 0;

    public final String labelText = "";
    /**
     * Must be set through setEventTouchListener before saveScrollAndReload runs, because that
     * method calls it without a null check.
     */
    public CalendarReloadListener touchListener;
    /**
     * When empty, the cell matching today is highlighted; when set, today highlighting is skipped
     * entirely.
     */
    public String selectedDate = "";

    public MonthCalendarView(Context context) {
        this(context, null);
    }

    public MonthCalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads all sizes and colours once from ThemeSettings. Later theme changes do not reach these
     * fields, though makeCalendardata overrides the today, Saturday, Sunday and event colours from
     * its own arguments.
     */
    public MonthCalendarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.initialDate = "";
        this.title = "";
        this.yyyyMM = "";

        this.handler = new Handler(Looper.getMainLooper());

        this.context = context;

        setOrientation(LinearLayout.VERTICAL);

        new ActivityHelper(context);

        calendar = java.util.Calendar.getInstance();
        gregorianCalendar = new GregorianCalendar();

        // 폰트 사이즈 설정
        if (ThemeSettings.getInstance().fontScaleFlag == 1) {
            // Flag 1 shrinks each base size by two before the pixel conversion, flag 2 grows each
            // by two, and any other value keeps them as returned.
            dayTextSize = (int) AppUtils.getFontResize(14) - 2;
            eventTextSize = (int) AppUtils.getFontResize(10) - 2;
            actTextSize = (int) AppUtils.getFontResize(9) - 2;

            // selectedSize uses dayTextSize before it is overwritten with its pixel value; if
            // getFontResize(14) returned 14 under flag 1, dayTextSize would be 12 and selectedSize
            // dpToPixel(14).
            selectedSize = (int) AppUtils.dpToPixel(context, dayTextSize + 2);

            dayTextSize = (int) AppUtils.dpToPixel(context, dayTextSize);
            eventTextSize = (int) AppUtils.dpToPixel(context, eventTextSize);
            actTextSize = (int) AppUtils.dpToPixel(context, actTextSize);

            calTextTop = (int) AppUtils.dpToPixel(context, 25);

        } else if (ThemeSettings.getInstance().fontScaleFlag == 2) {
            dayTextSize = (int) AppUtils.getFontResize(14) + 2;
            eventTextSize = (int) AppUtils.getFontResize(10) + 2;
            actTextSize = (int) AppUtils.getFontResize(9) + 2;

            selectedSize = (int) AppUtils.dpToPixel(context, dayTextSize + 2);

            dayTextSize = (int) AppUtils.dpToPixel(context, dayTextSize);
            eventTextSize = (int) AppUtils.dpToPixel(context, eventTextSize);
            actTextSize = (int) AppUtils.dpToPixel(context, actTextSize);

            calTextTop = (int) AppUtils.dpToPixel(context, 25);
        } else {
            dayTextSize = (int) AppUtils.getFontResize(14);
            eventTextSize = (int) AppUtils.getFontResize(10);
            actTextSize = (int) AppUtils.getFontResize(9);

            selectedSize = (int) AppUtils.dpToPixel(context, dayTextSize + 2);

            dayTextSize = (int) AppUtils.dpToPixel(context, dayTextSize);
            eventTextSize = (int) AppUtils.dpToPixel(context, eventTextSize);
            actTextSize = (int) AppUtils.dpToPixel(context, actTextSize);

            calTextTop = (int) AppUtils.dpToPixel(context, 25);

        }

        // 색상 설정
        bgColor = ThemeSettings.getInstance().bgColor;
        textColor = ThemeSettings.getInstance().textColor;
        pointColor = ThemeSettings.getInstance().pointColor;

        String color = "#";
        otherMonthTextColor = ThemeSettings.getInstance().textColor4;
        saturdayColor = ThemeSettings.getInstance().satTextColor;
        sundayColor = ThemeSettings.getInstance().sunTextColor;

        todayColor = ThemeSettings.getInstance().calTodayColor;
        focusColor = ThemeSettings.getInstance().focusTextColor;
        nextBgColor = ThemeSettings.getInstance().nextBgColor;

        markerColor = ThemeSettings.getInstance().pointColor5;
        markerTextColor = ThemeSettings.getInstance().textColor5;

        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; the addView at the end of the constructor is what attaches
        // the table and scroll view to this layout.
        View view = mInflater.inflate(LayoutRes.calendar_pop_day_item, null);

        tl = (TableLayout) view.findViewById(ViewIds.tl_calendar_monthly);
        scrollView = (ScrollView) view.findViewById(ViewIds.sv_scroll);
        LinearLayout ll_view = (LinearLayout) view.findViewById(ViewIds.ll_view);

        try {
            // Masks off the alpha byte and prints the remaining 24 bits as six hex digits, so
            // 0xFF3366CC becomes #3366CC; the block below inserts 88 after the hash, giving
            // #883366CC.
            color = String.format("#%06X", (0xFFFFFF & pointColor));
            highlightColor = color;
            if (AppUtils.nvl(highlightColor).indexOf("#") > -1 && AppUtils.nvl(highlightColor).length() == 7) {
                color = "#88";
                color = color + highlightColor.replaceAll("#", "");  //투명한 색 변경
                highlightColor = color;
            }
        } catch (Exception e) {
        }

        addView(view);

    }

    /**
     * 월달력 생성
     *
     * @param y             년
     * @param m             월
     * @param events        이벤트 리스트
     * @param eventMode     이벤트 표시여부
     * @param selected      선택된 날짜
     * @param hideScheduler 사용하지 않음
     * @param viewFutureTime 사용하지 않음
     * @param mon           월요일 시작
     * @param dayColor      사용하지 않음
     * @param todayColorcal 오늘 날짜 색상
     * @param todayColoroth 사용하지 않음
     * @param satTextColor  토요일 색상
     * @param sunTextColor  일요일 색상
     * @param todayColorevt 이벤트 날짜 색상
     */
    public void makeCalendardata(int y, int m, ArrayList<Object> events, int eventMode, String selected,
                                 boolean hideScheduler, boolean viewFutureTime, boolean mon, int dayColor,
                                 int todayColorcal, int todayColoroth, int satTextColor, int sunTextColor,
                                 int todayColorevt) {
        // m is zero-based like Calendar.MONTH, since every displayed month is written as m + 1.
        DayCellView[] days;
        Context context = this.context;
        int sideIndex;

        // Stored first so saveScrollAndReload can pass the listener the month being shown.
        yyyyMM = y + "-" + AppUtils.dateNotiFormat(m + 1);

        this.eventMode = eventMode;
        this.selectedDate = selected;
        this.mondayStart = mon;
        this.todayColor = todayColorcal;
        this.saturdayColor = satTextColor;
        this.sundayColor = sunTextColor;
        this.eventColor = todayColorevt;

        // Copies the caller's entries into this view's own list, so later additions to or removals
        // from the argument list do not reach it.
        this.events.clear();
        this.events.addAll(events);
        holidays.clear();
        rowY = 0;

        // 홀리데이 리스트 가져오기
        try {
            // Holidays are only queried when this file exists under the app's files directory;
            // otherwise the list stays empty after the clear above and no day gets a holiday name.
            String dbPath = context.getFilesDir() + "/holiday_databases/holidayDB";
            File dbFile = new File(dbPath);
            if (dbFile.isFile()) {
                // 해당 월정보 중간으로 션팅
                HolidayDatabase holiday = new HolidayDatabase(context);
                String date = y + "-" + AppUtils.dateNotiFormat(m + 1);
                // The range is built around the 15th of the shown month with getPrevMonthDate and
                // getNextMonthDate; the holiday text lookup for previous- and next-month cells
                // later searches this same list.
                holidays = holiday.getHolidayDateRange(AppUtils.getPrevMonthDate(date + "-15"), AppUtils.getNextMonthDate(date + "-15"));
            }
        } catch (Exception e) {
        }

        // 지정된 날짜의 달력을 생성한다.
        calendar.set(y, m, 1);
        gregorianCalendar.set(y, m, 1);

        // 월 첫째날의 요일 값을 구한다.
        if (mon) {
            // In Monday-first mode adding 6 gives 7 to 13, so there are 6 to 12 leading days: a
            // Wednesday start (4 + 6 = 10) gets nine, one whole row of previous-month days, which
            // the row loop hides, plus Monday and Tuesday.
            startOffset = calendar.get(java.util.Calendar.DAY_OF_WEEK) + 6;
        } else {
            // Sunday-first: a Sunday start gives 1 and no leading days; a Wednesday start gives 4
            // and three leading days.
            startOffset = calendar.get(java.util.Calendar.DAY_OF_WEEK);
        }

        currentYear = calendar.get(java.util.Calendar.YEAR);
        currentMonth = calendar.get(java.util.Calendar.MONTH);
        daysInMonth = gregorianCalendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);

        // create cells
        if (dayLabels == null) {
            dayLabels = new ArrayList();
        }
        // The lists are reused between builds, so they are emptied before refilling.
        dayLabels.clear(); //초기화

        if (dayKinds == null) {
            dayKinds = new ArrayList();
        }
        dayKinds.clear();

        int end, j;
        if (startOffset != 1) { //첫째날 앞을 이전달 날짜로 채운다
            // For January, m - 1 is -1 and the lenient Calendar treats it as December of the year
            // before, so leading days use that month's length.
            gregorianCalendar.set(y, m - 1, 1);
            int daysInLastMonth = gregorianCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            // With a 30-day previous month and startOffset 4, end is 28, producing labels 28, 29
            // and 30.
            end = (daysInLastMonth + 1) - (startOffset - 1);
            for (j = end; j <= daysInLastMonth; j++) {
                dayLabels.add(Integer.toString(j));
                dayKinds.add("p");
            }
        }

        for (j = 1; j <= daysInMonth; j++) {
            dayLabels.add(Integer.toString(j));

            // Each of the month's days takes the name of the first holiday entry whose date string
            // equals this one, or an empty string.
            String dateChk = y + "-" + AppUtils.dateNotiFormat(m + 1) + "-" + AppUtils.dateNotiFormat(j);
            String kind = "";
            for (int h = 0; h < holidays.size(); h++) {
                if (dateChk.equals(((NamedCode) holidays.get(h)).date)) {
                    kind = ((NamedCode) holidays.get(h)).name;
                    break;
                }
            }
            dayKinds.add(kind);
        }

        int jj = 1;
        if (mon) {
            // In Monday-first mode seven is taken off the leading-day count. For a 31-day month
            // starting Wednesday, startOffset is 10, so jj = 31 + 2 = 33 and two next-month days
            // are added to reach 35.
            jj = daysInMonth + (startOffset - 8);
        } else {
            // For a 31-day month starting Saturday, jj = 31 + 6 = 37, which exceeds 35, so five
            // next-month days pad the grid to 42.
            jj = daysInMonth + (startOffset - 1);
        }

        if (jj > 35) {
            end = 42 - jj;
        } else {
            end = 35 - jj;
        }

        if (end != 0) {
            for (j = 1; j <= end; j++) {
                dayLabels.add(Integer.toString(j));
                dayKinds.add("n");
            }
        }

        days = new DayCellView[dayLabels.size()];
        java.util.Calendar today = java.util.Calendar.getInstance();
        String initDate = initialDate;
        // today is the device's current date unless initialDate holds a value.
        if (!AppUtils.nvl(initDate).equals("")) {
            today = AppUtils.getDateCal(initDate);
        }

        // All rows from the previous build are removed before new cells are added.
        tl.removeAllViews();
        cellIndex = 0;

        // 6 rows by 7 days a week
        int countRow = 6;
        // More than 42 cells needs a seventh row.
        if (dayLabels.size() > 42) {
            countRow = 7;
        }

        if (mon) { // 월요일시작
            // 이전달 날짜로만 채워진 줄의 수만큼 줄 수를 늘려준다.
            int initialize = 0;
            // Counts rows whose seven cells are all tagged "p" and adds that many rows to
            // countRow. Those rows are built but never added to the table, so the loop below needs
            // the extra passes to reach the last cell.
            int countLastEmpty = 0;
            int br = dayLabels.size() - 1;
            // 6rows by 7days
            for (int i = 1; i <= countRow; i++) {
                int jr = 0;
                for (j = 1; j <= 7; j++) {
                    if (((String) dayKinds.get(initialize)).equals("p")) {
                        jr++;
                    }
                    // jr reaches 7 only on the seventh cell of an all-previous row, so each such
                    // row is counted once.
                    if (jr == 7) {
                        countLastEmpty++;
                    }
                    if (br == initialize) {
                        break;
                    }
                    initialize++;
                }
            }
            countRow += countLastEmpty;
        }

        DisplayMetrics dMetrics = context.getResources().getDisplayMetrics();

        // Integer division: a 1080-pixel-wide screen gives 154-pixel cells and leaves 2 pixels
        // unused.
        cellWidth = dMetrics.widthPixels / 7; //셀 크기 구하기
        cellHeight = dMetrics.heightPixels;

        // Replaces the display-height value above, so every row gets the fixed dp50 height.
        cellHeight = (int) getResources().getDimension(DimenRes.dp50);

        // 6rows by 7days
        Typeface f = AppUtils.setFontTypeface(context);
        Typeface fb = AppUtils.setFontTypefaceBold(context);
        int br = dayLabels.size() - 1;
        // Counts previous- and next-month cells in the current row; seven means the whole row lies
        // outside the shown month.
        int br1 = 0;
        String beforDay = "";

        for (int i = 1; i <= countRow; i++) {
            TableRow row = new TableRow(context); //테이블 리스트
            TableLayout.LayoutParams params = new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT); //테이블 리스트 크기정의
            row.setLayoutParams(params);
            br1 = 0;

            for (j = 1; j <= 7; j++) {
                if (mon) {
                    // Once the last cell is placed, cellIndex stops advancing, so a later row
                    // would start on that same cell. Its label then equals beforDay and the row
                    // ends with no cells. Consecutive cells never share a label, because labels
                    // run in day order.
                    if (AppUtils.nvl(beforDay).equals(((String) dayLabels.get(cellIndex)).toString())) {
                        break;
                    }
                } else {
                    if (AppUtils.nvl(beforDay).equals(((String) dayLabels.get(cellIndex)).toString())) {
                        break;
                    }
                }

                // 날짜 셀 생성
                days[cellIndex] = new DayCellView(context, cellWidth, cellWidth, f, bgColor, textColor, eventColor, todayColor, fb, nextBgColor, eventMode, labelText, pointColor, highlightColor, markerTextColor, markerColor);

                // 월~일요일 시작 분기
                if (mon) {
                    // cellIndex % 7 matches the on-screen column because each row before the last
                    // holds seven cells. In Monday-first mode columns 5 and 6 are Saturday and
                    // Sunday; in Sunday-first mode 0 is Sunday and 6 is Saturday.
                    if (cellIndex % 7 == 5) {
                        days[cellIndex].setTextDayColor(satTextColor);
                    } else if (cellIndex % 7 == 6) {
                        days[cellIndex].setTextDayColor(sunTextColor);
                    } else {
                        days[cellIndex].setTextDayColor(textColor);
                    }
                } else {
                    if (cellIndex % 7 == 0) {
                        days[cellIndex].setTextDayColor(sunTextColor);
                    } else if (cellIndex % 7 == 6) {
                        days[cellIndex].setTextDayColor(satTextColor);
                    } else {
                        days[cellIndex].setTextDayColor(textColor);
                    }
                }

                days[cellIndex].isToday = false; // 오늘 날짜가 아님
                // Passes the column number 1 to 7, not a Calendar weekday constant.
                days[cellIndex].setDayOfWeek((cellIndex % 7) + 1);

                days[cellIndex].setDay(Integer.valueOf((String) dayLabels.get(cellIndex)));
                days[cellIndex].setTextActcntSize(0);
                days[cellIndex].setCalTextTop(calTextTop);
                days[cellIndex].setLayoutParams(new TableRow.LayoutParams(cellWidth, cellHeight));

                // Previous-month cells replace the weekend colour set above with
                // otherMonthTextColor, so weekend colours only stay on the shown month's days.
                if (((String) dayKinds.get(cellIndex)).equals("p")) { /*prevIdx*/
                    br1++;
                    days[cellIndex].setTextDaySize(dayTextSize); //14
                    days[cellIndex].setEventTextSize(eventTextSize);
                    days[cellIndex].setTextDayTopPadding(-4);
                    days[cellIndex].setTextDayColor(otherMonthTextColor);
                    days[cellIndex].setCurrentMonth(false);
                    days[cellIndex].setTextActcntSize(actTextSize);
                    // currentMonth is zero-based, so the month before January wraps to 11 in the
                    // year before.
                    int prevMonth = currentMonth - 1;
                    if (prevMonth < 0) {
                        days[cellIndex].setMonth(11);
                        days[cellIndex].setYear(currentYear - 1);

                    } else {
                        days[cellIndex].setMonth(prevMonth);
                        days[cellIndex].setYear(currentYear);
                    }

                    // Adjacent-month cells get event colours only when eventMode is 1.
                    if (eventMode == 1) {
                        ArrayList<Object> tmpAl = new ArrayList<Object>();
                        tmpAl = checkEvnet(
                                days[cellIndex].getYear()
                                        + AppUtils.dateNotiFormat(days[cellIndex].getMonth() + 1)
                                        + AppUtils.dateNotiFormat(days[cellIndex].getDay()), eventMode);
                        days[cellIndex].setUserColor(tmpAl);
                    }

                } else if (((String) dayKinds.get(cellIndex)).equals("n")) { /*nextIdx */
                    br1++;
                    days[cellIndex].setTextDaySize(dayTextSize);
                    days[cellIndex].setEventTextSize(eventTextSize);
                    days[cellIndex].setTextDayTopPadding(-4);
                    days[cellIndex].setTextDayColor(otherMonthTextColor);
                    days[cellIndex].setCurrentMonth(false);
                    days[cellIndex].setTextActcntSize(actTextSize);

                    int nextMonth = currentMonth + 1;

                    // The month after December wraps to 0 in the following year.
                    if (nextMonth > 11) {
                        days[cellIndex].setMonth(0);
                        days[cellIndex].setYear(currentYear + 1);
                    } else {
                        days[cellIndex].setMonth(nextMonth);
                        days[cellIndex].setYear(currentYear);
                    }

                    // check event
                    if (eventMode == 1) {
                        ArrayList<Object> tmpAl = new ArrayList<Object>();
                        tmpAl = checkEvnet(
                                days[cellIndex].getYear()
                                        + AppUtils.dateNotiFormat(days[cellIndex].getMonth() + 1)
                                        + AppUtils.dateNotiFormat(days[cellIndex].getDay()), eventMode);
                        days[cellIndex].setUserColor(tmpAl);
                    }

                } else {
                    days[cellIndex].setTextDaySize(dayTextSize);
                    days[cellIndex].setEventTextSize(eventTextSize);
                    days[cellIndex].setYear(currentYear);
                    days[cellIndex].setMonth(currentMonth);
                    // Stores the plain textColor in oriTextDayColor; the weekday colour set above
                    // is left as the visible colour.
                    days[cellIndex].oriTextDayColor = textColor;
                    days[cellIndex].setTextActcntSize(actTextSize);
                    days[cellIndex].setCurrentMonth(true);

                    // Today is marked only when no selected date was passed; both sides of each
                    // comparison use the zero-based month.
                    if (AppUtils.nvl(selectedDate).equals("")) {
                        if (days[cellIndex].getDay() == today.get(java.util.Calendar.DAY_OF_MONTH) // 날짜가 오늘날짜와 같은가?
                                && days[cellIndex].getMonth() == today.get(java.util.Calendar.MONTH) // 월이 오늘날짜와 같은가?
                                && days[cellIndex].getYear() == today.get(java.util.Calendar.YEAR)) { // 연도가 오늘날짜와 같은가?
                            try {
                                // The cell at the old todayIndex is unselected only if it has
                                // already been built in the new array. An index beyond the new
                                // array throws inside this try and is ignored.
                                if (todayIndex != -1) {
                                    if (days[todayIndex] != null) { // 이전 오늘 날짜 선택 해제
                                        days[todayIndex].setSelected(false, dayTextSize);
                                        days[todayIndex].invalidate();
                                        days[todayIndex].setTextDayColor(textColor);
                                    }
                                }
                            } catch (Exception e) {
                            }
                            days[cellIndex].isToday = true;
                            days[cellIndex].setSelected(true, selectedSize);
                            days[cellIndex].setTextDayColor(focusColor);
                            days[cellIndex].setFocus(true);
                            days[cellIndex].invalidate();
                            todayIndex = cellIndex;
                        }
                    }

                    // A non-empty kind on a shown-month day is a holiday name, drawn in
                    // eventColor.
                    if (!(AppUtils.nvl(((String) dayKinds.get(cellIndex)).toString()).equals(""))) {
                        days[cellIndex].setTextDayColor(eventColor);
                    }

                    // check event
                    ArrayList<Object> tmpAl = new ArrayList<Object>();
                    // checkEvnet returns an empty list, so every cell receives an empty colour
                    // list here.
                    tmpAl = checkEvnet(
                            days[cellIndex].getYear()
                                    + AppUtils.dateNotiFormat(days[cellIndex].getMonth() + 1)
                                    + AppUtils.dateNotiFormat(days[cellIndex].getDay()), eventMode);
                    days[cellIndex].setUserColor(tmpAl);
                }

                String dateChk = days[cellIndex].getYear()
                        + "-"
                        + AppUtils.dateNotiFormat(days[cellIndex].getMonth() + 1)
                        + "-"
                        + AppUtils.dateNotiFormat(days[cellIndex].getDay());
                // selected must match this year-month-day string exactly; an adjacent-month cell
                // that matches is focused as well.
                if (AppUtils.nvl(selected).equals(AppUtils.nvl(dateChk))) {
                    days[cellIndex].setFocus(true);
                    this.selectedIndex = cellIndex;
                }

                // Each cell gets its own listener holding this view and the shared days array.
                days[cellIndex].setOnClickListener(new DayClickListener(this, days));
                beforDay = ((String) dayLabels.get(cellIndex)).toString();

                days[cellIndex].setTextAct("");

                // Shown-month cells display their kind, the holiday name or empty text.
                // Adjacent-month cells only have "p" or "n" as kind, so their holiday name is
                // looked up by date, and only in eventMode 1.
                if (!(AppUtils.nvl(((String) dayKinds.get(cellIndex)).toString()).equals("p")
                        || AppUtils.nvl(((String) dayKinds.get(cellIndex)).toString()).equals("n"))) {
                    days[cellIndex].setTextAct(((String) dayKinds.get(cellIndex)).toString());
                } else {
                    // 이벤트 달력이라면..
                    if (eventMode == 1) {
                        try {
                            days[cellIndex].setTextAct("");
                            String date = days[cellIndex].getYear()
                                    + "-"
                                    + AppUtils.dateNotiFormat(days[cellIndex].getMonth() + 1)
                                    + "-"
                                    + AppUtils.dateNotiFormat(days[cellIndex].getDay());
                            for (int kk = 0; kk < holidays.size(); kk++) {
                                if (AppUtils.nvl(((NamedCode) holidays.get(kk)).date).equals(date)) {
                                    days[cellIndex].setTextAct(((NamedCode) holidays.get(kk)).name);
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            days[cellIndex].setTextAct("");
                        }
                    } else {
                        days[cellIndex].setTextAct("");
                    }
                }

                days[cellIndex].setTextDay(((String) dayLabels.get(cellIndex)).toString());
                // The view id equals the cell's index in days.
                days[cellIndex].setId(cellIndex);
                days[cellIndex].invalidate();
                row.addView(days[cellIndex]);

                // At the last cell the inner loop exits without incrementing cellIndex, which
                // makes any later row stop at the beforDay check.
                if (br == cellIndex) {
                    break;
                }
                cellIndex++;
            }

            // 월요일 시작일 때 이전/다음달 날짜로만 채워진 줄은 추가하지 않는다.
            if (!mon || br1 != 7) {
                // A row is skipped only in Monday-first mode when all seven cells are outside the
                // shown month; skipped rows never reach the table and do not advance rowY. Each
                // kept cell records its size and its offset in the table, x being cellWidth times
                // its column.
                for (sideIndex = 0; sideIndex < row.getChildCount(); sideIndex++) {
                    ((DayCellView) row.getChildAt(sideIndex)).setOnedayHeight(cellHeight);
                    ((DayCellView) row.getChildAt(sideIndex)).setOnedayY(rowY);
                    ((DayCellView) row.getChildAt(sideIndex)).setOnedayWidth(cellWidth);
                    ((DayCellView) row.getChildAt(sideIndex)).setOnedayX(cellWidth * sideIndex);

                    // 우측 끝이면..
                    if (sideIndex == 6) {
                        // rowY grows by one cellHeight only when the row has a seventh cell, so a
                        // shorter final row leaves it unchanged; both branches yield rowY +
                        // cellHeight.
                        if (rowY == 0) {
                            rowY = cellHeight;
                        } else {
                            rowY = rowY + cellHeight;
                        }
                    }
                }
                tl.addView(
                        row,
                        new TableLayout.LayoutParams(
                                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                );
            }
        }
    }

    /**
     * Ignores both arguments and returns a new empty list on every call.
     */
    private ArrayList<Object> checkEvnet(String date, int eventMode) {
        ArrayList<Object> evt = new ArrayList<Object>();

        return evt;
    }

    public void setEventTouchListener(CalendarReloadListener listener) {
        touchListener = listener;
    }

    /**
     * The scroll offset is stored in ThemeSettings before the listener runs; a failure while
     * reading it is ignored and the reload still happens.
     */
    public static void saveScrollAndReload(MonthCalendarView calendar) {
        try {
            ThemeSettings.getInstance().calendarPosY = calendar.scrollView.getScrollY();
        } catch (Exception e) {
        }

        // Throws NullPointerException if setEventTouchListener was never called.
        calendar.touchListener.calendarReload(calendar.yyyyMM);
    }

    /**
     * ScrollView의 Y 스크롤 위치를 반환한다.
     *
     * @return scrollView ScrollView Y좌표 (position)
     */
    public int getScrollViewPositionY() {
        // Reads the live offset without storing it, unlike saveScrollAndReload.
        return scrollView.getScrollY();
    }
}
