/*
 * Shows and edits the calendar settings: the week start day and the Saturday, Sunday and holiday
 * text colors. onCreate loads the stored settings record, or builds a default one and saves it. It
 * then applies theme colors and fonts to the labels and status bar, and paints the three color
 * previews. Listener objects built with this activity handle clicks. openColorSelect starts the
 * color picker through colorSelectLauncher, whose result goes to ColorResultCallback2.
 * applyWeekStart and applyColorSetting(..., true) write the changed record back through
 * calendarDao and set app.isMainReload so the main screen reloads.
 */
package kr.co.cysaria.mylog.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.res.AnimRes;
import app.res.DrawableIds;
import app.res.LayoutRes;
import app.res.StringResources;
import app.res.ViewIds;

import app.listeners.BaseActivity;
import app.listeners.CalendarSettingCloseListener;
import app.listeners.CalendarSettingTouchListener;
import app.listeners.ColorResultCallback2;
import app.listeners.HolidayColorClickListener;
import app.listeners.SaturdayColorClickListener;
import app.listeners.SunColorClickListener;
import app.listeners.WeekStartPopupClickListener;

import kr.co.cysaria.mylog.MyLogApplication;

import app.model.DataRecord;

import app.util.ActivityHelper;
import app.util.AppUtils;
import app.util.ThemeSettings;

/**
 * 달력 설정 화면
 */
public class CalendarSettingActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Application object; its isMainReload flag is set whenever a setting is saved, and it is cast
     * from getApplication() in onCreate.
     */
    public MyLogApplication app;

    /**
     * 앱 전체를 감싸는 Root 레이아웃
     */
    public LinearLayout rootLayout;
    /**
     * 뒤로 가기 Layout;
     */
    public RelativeLayout backLayout;
    public ImageView backButton;
    public TextView titleText;
    /** 주 시작 요일 */
    public LinearLayout weekStartLayout;
    public TextView weekStartLabel;
    public TextView weekStartValue;
    /** 토요일 색상 설정 */
    public LinearLayout satColorLayout;
    public TextView satColorLabel;
    public ImageView satColorPreview;
    /** 일요일 색상 설정 */
    public LinearLayout sunColorLayout;
    public TextView sunColorLabel;
    public ImageView sunColorPreview;
    /** 공휴일 색상 설정 */
    public LinearLayout holidayColorLayout;
    public TextView holidayColorLabel;
    public ImageView holidayColorPreview;
    /** 기능 그룹 제목 */
    public TextView funcGroupLabel;
    /** 색상 그룹 제목 */
    public TextView colorGroupLabel;
    /**
     * 달력 설정 정보 데이터 모델
     */
    public DataRecord calendarSetting = new DataRecord();

    public PopupWindow popupWindow;

    /**
     * 선택된 폰트 테마 색상
     */
    public int textColor = 0;
    /**
     * 선택된 라인 테마 색상
     */
    public int lineColor = 0;
    /**
     * 테마 아이콘 유형( 0-블랙, 1-화이트 )
     */
    public int iconType = 0;
    /**
     * 토요일 텍스트 색
     */
    public String satTextColor = "";
    /**
     * 일요일 텍스트 색
     */
    public String sunTextColor = "";
    /**
     * 공휴일 텍스트 색
     */
    public String holidayTextColor = "";
    /**
     * Copied from the theme in onCreate; nothing in this class reads it afterwards.
     */
    public int bgColor6 = 0;

    /**
     * The theme's Saturday color as "#RRGGBB", captured before any stored override.
     * applyColorSetting paints it when the chosen Saturday color is "".
     */
    public String defaultSatColor = "";
    /**
     * The theme's Sunday color as "#RRGGBB". applyColorSetting uses it as the fallback preview for
     * both the Sunday and the holiday entries when their color is "".
     */
    public String defaultSunColor = "";

    public int touchX = 0;

    /**
     * Built in onCreate. It reads the calendar settings record and saves it back with
     * setCalendarSetting, or with setMultiInfo when the defaults are first created.
     */
    public ActivityHelper calendarDao;

    /**
     * Registered at the end of onCreate, and openColorSelect launches through it. AndroidX
     * requires registerForActivityResult to run before the activity is started, which is why it is
     * done here and not lazily.
     */
    public ActivityResultLauncher colorSelectLauncher;

    /**
     * Activity 초기화 로직
     * @param savedInstanceState default Bundle
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be inflated before any findViewById call below, or every lookup returns
        // null.
        setContentView(LayoutRes.activity_calendar_setting);

        app = (MyLogApplication) getApplication();

        /* View 객체 선언 */
        rootLayout = findViewById(ViewIds.ll_root);
        backLayout = findViewById(ViewIds.rl_back);
        backButton = findViewById(ViewIds.iv_back);
        titleText = findViewById(ViewIds.tv_title);
        weekStartLayout = findViewById(ViewIds.ll_week_start);
        weekStartLabel = findViewById(ViewIds.tv_week_start);
        weekStartValue = findViewById(ViewIds.tv_week_start_value);
        satColorLayout = findViewById(ViewIds.ll_sat_color);
        satColorLabel = findViewById(ViewIds.tv_sat_color);
        RelativeLayout satColorRootLayout = findViewById(ViewIds.rl_sat_color);
        satColorPreview = findViewById(ViewIds.iv_sat_color);
        sunColorLayout = findViewById(ViewIds.ll_sun_color);
        sunColorLabel = findViewById(ViewIds.tv_sun_color);
        RelativeLayout sunColorRootLayout = findViewById(ViewIds.rl_sun_color);
        sunColorPreview = findViewById(ViewIds.iv_sun_color);
        holidayColorLayout = findViewById(ViewIds.ll_holiday_color);
        holidayColorLabel = findViewById(ViewIds.tv_holiday_color);
        RelativeLayout holidayColorRootLayout = findViewById(ViewIds.rl_holiday_color);
        holidayColorPreview = findViewById(ViewIds.iv_holiday_color);
        funcGroupLabel = findViewById(ViewIds.tv_func_group);
        colorGroupLabel = findViewById(ViewIds.tv_color_group);

        // Created before the settings lookup further down, which needs it.
        calendarDao = new ActivityHelper(CalendarSettingActivity.this);

        // The theme values are read once here. A theme change made while this screen is open is
        // not reflected until it is recreated.
        ThemeSettings themeSettings = ThemeSettings.getInstance();
        textColor = themeSettings.textColor;
        lineColor = themeSettings.lineColor;
        iconType = themeSettings.iconType;
        int statusBarColor = themeSettings.bgColor;
        int statusTextColor = themeSettings.statusTextColor;
        bgColor6 = themeSettings.bgColor6;

        // The last argument is the text size handed to AppUtils.setFontType for each label: 25 for
        // the title, 15–16 for rows, 12 for group headings.
        AppUtils.setFontType(CalendarSettingActivity.this, titleText, 25);
        AppUtils.setFontType(CalendarSettingActivity.this, weekStartLabel, 16);
        AppUtils.setFontType(CalendarSettingActivity.this, weekStartValue, 15);
        AppUtils.setFontType(CalendarSettingActivity.this, satColorLabel, 16);
        AppUtils.setFontType(CalendarSettingActivity.this, sunColorLabel, 16);
        AppUtils.setFontType(CalendarSettingActivity.this, holidayColorLabel, 16);
        AppUtils.setFontType(CalendarSettingActivity.this, funcGroupLabel, 12);
        AppUtils.setFontType(CalendarSettingActivity.this, colorGroupLabel, 12);

        /* 테마 설정 적용 */
        titleText.setTextColor(textColor);
        weekStartLabel.setTextColor(textColor);
        weekStartValue.setTextColor(textColor);
        satColorLabel.setTextColor(textColor);
        sunColorLabel.setTextColor(textColor);
        holidayColorLabel.setTextColor(textColor);
        funcGroupLabel.setTextColor(textColor);
        colorGroupLabel.setTextColor(textColor);

        // iconType 0 selects the dark back arrow; any other value selects the white variant.
        if (iconType == 0) {
            backButton.setImageResource(DrawableIds.back);
        } else {
            backButton.setImageResource(DrawableIds.back_w);
        }

        /* 상태바 색상 */
        try {
            // The whole status bar block is inside a try whose catch is empty. Any exception here
            // leaves the bar as the system drew it, and the screen still opens.
            int sdkVersion = Build.VERSION.SDK_INT;
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(statusBarColor);

            // API 30 and later use WindowInsetsController. Older versions fall back to the View
            // system UI flags.
            if (sdkVersion >= 30) {
                WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                // 상태바 아이콘 밝기
                if (statusTextColor == 0) {
                    // statusTextColor 0 turns on APPEARANCE_LIGHT_STATUS_BARS, which draws dark
                    // status icons over a light bar.
                    controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                } else {
                    // Passing 0 as the value with the light-bar mask clears just that one
                    // appearance bit.
                    controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                }
            } else {
                if (statusTextColor == 0) {
                    // setSystemUiVisibility replaces all UI flags at once, so this sets the
                    // light-bar flag and clears any other flags that were set.
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    getWindow().getDecorView().setSystemUiVisibility(0);
                }
            }
        } catch(Exception e) {

        }

        /* 화면 배경색 적용 */
        rootLayout.setBackgroundColor(statusBarColor);

        /* 달력 설정 정보 조회 */
        DataRecord resultData = calendarDao.getCalendarSetting();
        // A null result means no record is stored yet. The fields below then become defaults and
        // are saved at once with setMultiInfo, so later visits take the stored branch.
        if (resultData != null) {
            calendarSetting = resultData;
        } else {
            // 기본값 셋팅
            calendarSetting.data1 = "CALENDAR";
            calendarSetting.data2 = "CALENDAR_SETTING";

            // "N"/"Y" fields are flags. data19–data21 left as "" mean "use the theme color".
            calendarSetting.data3 = "N";

            calendarSetting.data4 = "N";

            // 주간 달력 - 주시작 요일
            calendarSetting.data5 = "N"; // N-일요일 시작/Y-월요일 시작

            calendarSetting.data6 = "Y";

            calendarSetting.data7 = "0";

            calendarSetting.data8 = "";

            calendarSetting.data9 = "";

            calendarSetting.data10 = "";
            calendarSetting.data11 = "";
            calendarSetting.data12 = "";
            calendarSetting.data13 = "";
            calendarSetting.data14 = "";

            calendarSetting.data15 = "0";

            calendarSetting.data16 = "N";

            calendarSetting.data17 = "";
            calendarSetting.data18 = "";
            calendarSetting.data19 = ""; //  토요일 텍스트 색
            calendarSetting.data20 = ""; //  일요일 텍스트 색
            calendarSetting.data21 = ""; //  공휴일 텍스트 색
            calendarSetting.data22 = "";
            calendarSetting.data23 = "";
            calendarSetting.data24 = "";
            calendarSetting.data25 = "";
            calendarSetting.data26 = "";
            calendarSetting.data27 = "";
            calendarSetting.data28 = "";
            calendarSetting.data29 = "";
            calendarSetting.data30 = "";

            // 기본 달력 설정 정보 저장
            calendarDao.setMultiInfo(calendarSetting);
        }

        /* 요일 설정 정보 적용 */
        if (AppUtils.nvl(calendarSetting.data5).equals("Y")) {
            // 월요일 시작
            weekStartValue.setText(getResources().getString(StringResources.cal_setting_week_start_monday));
        } else {
            // DEFAULT
            weekStartValue.setText(getResources().getString(StringResources.cal_setting_week_start_sunday));
        }

        // 토요일, 일요일, 공휴일 텍스트 색
        satTextColor = String.format("#%06X", (0xFFFFFF & themeSettings.satTextColor));
        sunTextColor = String.format("#%06X", (0xFFFFFF & themeSettings.sunTextColor));
        holidayTextColor = String.format("#%06X", (0xFFFFFF & themeSettings.holidayTextColor));

        // Taken before the stored overrides below, so the defaults always reflect the theme and
        // never a saved user choice.
        defaultSatColor = satTextColor;
        defaultSunColor = sunTextColor;

        // Only a non-empty stored value replaces the theme color. A null or "" in data19–21 keeps
        // the default.
        if (!AppUtils.nvl(calendarSetting.data19).equals("")) {
            satTextColor = AppUtils.nvl(calendarSetting.data19);
        }
        if (!AppUtils.nvl(calendarSetting.data20).equals("")) {
            sunTextColor = AppUtils.nvl(calendarSetting.data20);
        }
        if (!AppUtils.nvl(calendarSetting.data21).equals("")) {
            holidayTextColor = AppUtils.nvl(calendarSetting.data21);
        }

        // 텍스트 색 적용
        applyColorSetting("SAT_TEXT", satTextColor, false);
        applyColorSetting("SUN_TEXT", sunTextColor, false);
        applyColorSetting("HOLIDAY_TEXT", holidayTextColor, false);

        /* Event Listener 등록 */
        backLayout.setOnClickListener(new CalendarSettingCloseListener(this));
        // The week start row has both a touch listener and a click listener.
        weekStartLayout.setOnTouchListener(new CalendarSettingTouchListener(this));
        weekStartLayout.setOnClickListener(new WeekStartPopupClickListener(this));
        satColorLayout.setOnClickListener(new SaturdayColorClickListener(this));
        sunColorLayout.setOnClickListener(new SunColorClickListener(this));
        holidayColorLayout.setOnClickListener(new HolidayColorClickListener(this));

        // The callback object receives this activity, so a picked color can be routed back into
        // it.
        colorSelectLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ColorResultCallback2(this));
    }

    /**
     * 색상 선택 이동
     * @param activity 달력 설정 화면
     * @param flag "SAT_TEXT"-토요일 텍스트 / "SUN_TEXT"-일요일 텍스트 / "HOLIDAY_TEXT"-공휴일 텍스트
     * @param _color (_color가 "" : 기본값)
     */
    public static void openColorSelect(CalendarSettingActivity activity, String flag, String _color) {
        // flag tells the picker which of the three colors is being chosen. It comes back with the
        // result handled by ColorResultCallback2.
        Intent colorSelectIntent = new Intent(activity, ColorSelectActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing ColorSelectActivity on top of the task
        // instead of stacking a new one.
        colorSelectIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        colorSelectIntent.putExtra("flag", flag);
        colorSelectIntent.putExtra("isClearColor", false);
        colorSelectIntent.putExtra("isTextColor", false);
        colorSelectIntent.putExtra("isClearMenu", true);
        colorSelectIntent.putExtra("titleName", "");
        colorSelectIntent.putExtra("saveName", activity.getResources().getString(StringResources.ok));
        // A null color is sent as "" through nvl, which the picker receives as the default-color
        // case described above.
        colorSelectIntent.putExtra("color", AppUtils.nvl(_color));
        colorSelectIntent.putExtra("isBgAndTextColorCustom", false);
        colorSelectIntent.putExtra("isUseAlpha", false);
        // colorSelectLauncher is only set at the end of onCreate, so this may only be called after
        // onCreate has finished.
        activity.colorSelectLauncher.launch(colorSelectIntent);
        // Replaces the default launch animation with a fade; it is called right after launch so it
        // applies to this transition.
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }

    /**
     * weekStart - 일요일_값(N) / 월요일_값(Y)
     * - 메인 화면 isMainReload = true
     * @param activity 달력 설정 화면
     * @param weekStart - 일요일_값(N) / 월요일_값(Y)
     */
    public static void applyWeekStart(CalendarSettingActivity activity, String weekStart) {
        // Only an exact "Y" selects Monday. null, "" or any other value falls through to Sunday
        // ("N").
        if (AppUtils.nvl(weekStart).equals("Y")) {
            // 월요일 시작 Y
            activity.calendarSetting.data5 = "Y";

            ThemeSettings themeSettings = ThemeSettings.getInstance();
            // weekCalendarStartItem uses 1 for Monday and 0 for Sunday, the numeric form of data5.
            themeSettings.weekCalendarStartItem = 1;

            activity.weekStartValue.setText(activity.getResources().getString(StringResources.cal_setting_week_start_monday));
        } else {
            // 일요일 시작 N
            activity.calendarSetting.data5 = "N";

            ThemeSettings themeSettings = ThemeSettings.getInstance();
            themeSettings.weekCalendarStartItem = 0;

            activity.weekStartValue.setText(activity.getResources().getString(StringResources.cal_setting_week_start_sunday));
        }

        // The whole record is saved, not just data5, so any other in-memory changes to
        // calendarSetting are written as well.
        activity.calendarDao.setCalendarSetting(activity.calendarSetting); // 설정 정보 업데이트

        // The start day is also copied into the "adCountInfo" preferences under
        // "weekCalendarStartItem". commit() writes synchronously before returning.
        SharedPreferences adSetting = activity.getSharedPreferences("adCountInfo", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = adSetting.edit();

        ThemeSettings themeSettings = ThemeSettings.getInstance();
        editor.putInt("weekCalendarStartItem", themeSettings.weekCalendarStartItem);
        editor.commit();

        // Set after both the database and the preferences are updated, so a main-screen reload
        // reads the new start day.
        if (activity.app != null) {
            activity.app.isMainReload = true;
        }
    }

    /**
     * 토요일, 일요일, 공휴일 텍스트 색상
     * @param flag "SAT_TEXT"-토요일 텍스트 / "SUN_TEXT"-일요일 텍스트 / "HOLIDAY_TEXT"-공휴일 텍스트
     * @param _color 선택한 색상 문자열 ("" : 기본값)
     * @param isReload 설정 정보 저장 여부
     */
    public final void applyColorSetting(String flag, String _color, boolean isReload) {
        // The three branches share one shape. They store the color in the field, repaint the
        // preview, and with isReload save the record and set isMainReload. Any other flag does
        // nothing.
        if (AppUtils.nvl(flag).equals("SAT_TEXT")) {
            satTextColor = _color;
            // An empty _color repaints with the default. The field itself still holds "", so the
            // choice stays "default" rather than a concrete color.
            if (!AppUtils.nvl(_color).equals("")) {
                try {
                    // The preview's background must be a GradientDrawable. A failed cast, or a
                    // string parseColor rejects such as "red1", is caught and leaves the preview
                    // unchanged.
                    GradientDrawable drawable = (GradientDrawable) satColorPreview.getBackground();
                    drawable.setColor(Color.parseColor(_color));
                } catch (Exception e) {
                }
            } else {
                try {
                    GradientDrawable drawable = (GradientDrawable) satColorPreview.getBackground();
                    drawable.setColor(Color.parseColor(defaultSatColor));
                } catch (Exception e) {
                }
            }
            // 테마 적용
            if (isReload) {
                // nvl turns null into "", so saving a null color records "use default" in data19.
                calendarSetting.data19 = AppUtils.nvl(_color);
                calendarDao.setCalendarSetting(calendarSetting); // 설정 정보 업데이트

                if (app != null) {
                    app.isMainReload = true;
                }
            }
        } else if (AppUtils.nvl(flag).equals("SUN_TEXT")) {
            sunTextColor = _color;
            if (!AppUtils.nvl(_color).equals("")) {
                try {
                    GradientDrawable drawable = (GradientDrawable) sunColorPreview.getBackground();
                    drawable.setColor(Color.parseColor(_color));
                } catch (Exception e) {
                }
            } else {
                try {
                    GradientDrawable drawable = (GradientDrawable) sunColorPreview.getBackground();
                    drawable.setColor(Color.parseColor(defaultSunColor));
                } catch (Exception e) {
                }
            }
            // 테마 적용
            if (isReload) {
                // data20 holds the Sunday color, with the same "" means default rule as data19.
                calendarSetting.data20 = AppUtils.nvl(_color);
                calendarDao.setCalendarSetting(calendarSetting); // 설정 정보 업데이트

                if (app != null) {
                    app.isMainReload = true;
                }
            }
        } else if (AppUtils.nvl(flag).equals("HOLIDAY_TEXT")) {
            holidayTextColor = _color;
            if (!AppUtils.nvl(_color).equals("")) {
                try {
                    GradientDrawable drawable = (GradientDrawable) holidayColorPreview.getBackground();
                    drawable.setColor(Color.parseColor(_color));
                } catch (Exception e) {
                }
            } else {
                try {
                    GradientDrawable drawable = (GradientDrawable) holidayColorPreview.getBackground();
                    // The empty-holiday fallback paints defaultSunColor; there is no separate
                    // holiday default field.
                    drawable.setColor(Color.parseColor(defaultSunColor));
                } catch (Exception e) {
                }
            }
            // 테마 적용
            if (isReload) {
                // data21 holds the holiday color; "" means the theme default.
                calendarSetting.data21 = AppUtils.nvl(_color);
                calendarDao.setCalendarSetting(calendarSetting); // 설정 정보 업데이트

                if (app != null) {
                    app.isMainReload = true;
                }
            }
        }
    }

}
