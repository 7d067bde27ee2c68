/*
 * Lets the user pick one of four time display formats. Each row shows the current hour and minute
 * rendered in its own style. onCreate applies the theme's colours, fonts and icons, loads the
 * stored time-format record (creating it with format 0 if absent) and checks the box for its data3
 * value. Each of the four format rows gets its own click listener, and each listener is given this
 * activity. updateFormatBoxes resets all four boxes for the current icon colour.
 */
package kr.co.cysaria.mylog.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;


import app.listeners.BaseActivity;
import app.listeners.TimeTypeCloseListener;
import app.listeners.TimeTypeClickListener2;
import app.listeners.TimeTypeSaveListener;
import app.listeners.TimeTypeSaveClickListener;
import app.listeners.TimeTypeSelectListener;
import app.res.DrawableIds;
import app.res.LayoutRes;
import app.res.ViewIds;

import app.util.ActivityHelper;
import app.util.ThemeSettings;
import app.util.AppUtils;

import java.util.Calendar;

import app.model.DataRecord;

import kr.co.cysaria.mylog.MyLogApplication;

public class TimeTypeActivity extends BaseActivity {

	public LinearLayout rootLayout;

	public RelativeLayout backLayout;
	public ImageView backImage;
	public TextView titleText;

	public LinearLayout format1Layout;
	public TextView format1Text;
	/**
	 * The boxed RelativeLayouts are looked up in onCreate but receive no listener here; clicks are
	 * bound to the outer format rows.
	 */
	RelativeLayout format1Layout_box;
	public ImageView format1Image;

	public LinearLayout format2Layout;
	public TextView format2Text;
	RelativeLayout format2Layout_box;
	public ImageView format2Image;

	public LinearLayout format3Layout;
	public TextView format3Text;
	RelativeLayout format3Layout_box;
	public ImageView format3Image;

	public LinearLayout format4Layout;
	public TextView format4Text;
	RelativeLayout format4Layout_box;
	public ImageView format4Image;

	public int textColor = 0;		// 텍스트 색상
	public int bgColor = 0;		// 배경 색상
	public int iconType = 0;		// 0:블랙(기본), 1:화이트

	public int selectedFormat = 0;	// 선택된 폼

	/**
	 * Starts as an empty record; when no stored record exists, this same object is filled in and
	 * saved instead of being replaced.
	 */
	public DataRecord timeFormatInfo = new DataRecord();

	public MyLogApplication app;
	public ActivityHelper settings;					// 환경설정 멤버

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.activity_time_type);

		app = (MyLogApplication) getApplication();	// 전역변수

		// 메뉴 및 초기화
		rootLayout = findViewById(ViewIds.ll_root);
		backLayout = findViewById(ViewIds.rl_back);		// 뒤로가기
		backImage = findViewById(ViewIds.iv_back);		// 뒤로가기
		titleText = findViewById(ViewIds.tv_title);		// 메뉴 명

		format1Layout = findViewById(ViewIds.ll_format_1);
		format1Text = findViewById(ViewIds.tv_format_1);
		format1Layout_box = findViewById(ViewIds.rl_format_1);
		format1Image = findViewById(ViewIds.iv_format_1);

		format2Layout = findViewById(ViewIds.ll_format_2);
		format2Text = findViewById(ViewIds.tv_format_2);
		format2Layout_box = findViewById(ViewIds.rl_format_2);
		format2Image = findViewById(ViewIds.iv_format_2);

		format3Layout = findViewById(ViewIds.ll_format_3);
		format3Text = findViewById(ViewIds.tv_format_3);
		format3Layout_box = findViewById(ViewIds.rl_format_3);
		format3Image = findViewById(ViewIds.iv_format_3);

		format4Layout = findViewById(ViewIds.ll_format_4);
		format4Text = findViewById(ViewIds.tv_format_4);
		format4Layout_box = findViewById(ViewIds.rl_format_4);
		format4Image = findViewById(ViewIds.iv_format_4);

		// The helper is kept in a field, so code holding this activity, such as the listeners
		// below, can read or store the record through it.
		settings = new ActivityHelper(this);

		// 현재 테마값 가져오기
		textColor = ThemeSettings.getInstance().textColor;			// 폰트 글자 색상 설정값
		bgColor = ThemeSettings.getInstance().bgColor;				// 배경색
		int statusTextColor = ThemeSettings.getInstance().statusTextColor;		// 텍스트컬러(블랙:0 또는 화이트:1)
		iconType = ThemeSettings.getInstance().iconType;			// 0:블랙(기본), 1:화이트

		// 각 항목의 폰트(타입) 설정
		AppUtils.setFontType(this, titleText, 25);
		AppUtils.setFontType(this, format1Text, 16);
		AppUtils.setFontType(this, format2Text, 16);
		AppUtils.setFontType(this, format3Text, 16);
		AppUtils.setFontType(this, format4Text, 16);

		// 각 항목의 폰트 색상 설정
		titleText.setTextColor(textColor);
		format1Text.setTextColor(textColor);
		format2Text.setTextColor(textColor);
		format3Text.setTextColor(textColor);
		format4Text.setTextColor(textColor);

		// 아이콘 처리
		if (iconType == 0){
			backImage.setImageResource(DrawableIds.back);		// 뒤로가기
			format1Image.setImageResource(DrawableIds.box_off_b);
			format2Image.setImageResource(DrawableIds.box_off_b);
			format3Image.setImageResource(DrawableIds.box_off_b);
			format4Image.setImageResource(DrawableIds.box_off_b);
		} else {
			backImage.setImageResource(DrawableIds.back_w);		// 뒤로가기
			format1Image.setImageResource(DrawableIds.box_off_w);
			format2Image.setImageResource(DrawableIds.box_off_w);
			format3Image.setImageResource(DrawableIds.box_off_w);
			format4Image.setImageResource(DrawableIds.box_off_w);
		}

		// 상태 바 색상 및 아이콘 색상 설정
		try{
			// The status bar follows the same rule as other screens: statusTextColor 0 gives dark
			// icons on a light bar, and any other value clears that appearance. Exceptions are
			// ignored.
			int sdkVersion = Build.VERSION.SDK_INT;
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(bgColor);
			if (sdkVersion >= Build.VERSION_CODES.R) {
				WindowInsetsController wic = getWindow().getDecorView().getWindowInsetsController();
				if (statusTextColor == 0) {
					wic.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
				} else {
					wic.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
				}
			} else {
				if (statusTextColor == 0) {
					getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
				} else {
					getWindow().getDecorView().setSystemUiVisibility(0);
				}
			}
		} catch (Exception e){
		}

		// The root background uses the same bgColor given to the status bar above.
		rootLayout.setBackgroundColor(bgColor);

		DataRecord timeFormatInfo_temp = settings.getTimeFormat();
		// A stored record wins; otherwise defaults are written below.
		if (timeFormatInfo_temp != null){
			timeFormatInfo = timeFormatInfo_temp;
		} else {
			// The default stores format 0 in data3 under the TIME_FORMAT and TIME_FORMAT_INFO
			// keys. Because the same object is used for the check below, a first visit shows the
			// first box checked.
			timeFormatInfo.data1 = "TIME_FORMAT";
			timeFormatInfo.data2 = "TIME_FORMAT_INFO";
			timeFormatInfo.data3 = "0";
			settings.setMultiInfo(timeFormatInfo);
		}

		int nowHour = -1;
		int nowMin = -1;
		// The current date-time string is parsed back into a Calendar, so all four previews use
		// one moment; HOUR_OF_DAY gives 0-23, which replaces the -1 starting values.
		String currentDateTime = AppUtils.dtCurrent2();
		Calendar cal = AppUtils.getDateTimeCal(currentDateTime);
		nowHour = cal.get(Calendar.HOUR_OF_DAY);
		nowMin = cal.get(Calendar.MINUTE);

		// 각 포맷별 시간 표시
		format1Text.setText(AppUtils.getNotiTime(this, nowHour, nowMin, 0)) ;
		// The last argument selects the style (0 to 3), in the same order as the four rows.
		format2Text.setText(AppUtils.getNotiTime(this, nowHour, nowMin, 1)) ;
		// The third and fourth rows add a fixed hint, two-digit (00:00) and single-digit (0:00),
		// next to the rendered time.
		format3Text.setText(AppUtils.getNotiTime(this, nowHour, nowMin, 2) + " (00:00)" ) ;
		format4Text.setText(AppUtils.getNotiTime(this, nowHour, nowMin, 3) + " (0:00)" ) ;

		String selectedFormat_str = timeFormatInfo.data3;
		selectedFormat_str = AppUtils.nvl(selectedFormat_str);

		int selectedFormat = 0;
		// An empty data3 (after nvl) means format 0, without parsing.
		if (selectedFormat_str.equals("")){
			selectedFormat = 0;
		} else {
			selectedFormat_str = AppUtils.nvl(selectedFormat_str);
			// Values 0 to 3 check the matching box; empty or any other number falls back to the
			// first box.
			selectedFormat = AppUtils.stringToInt(selectedFormat_str);
		}
		// For example, data3 "2" makes the third box checked, and "7" reaches the final else and
		// checks the first box.
		if (selectedFormat == 0){
			if (iconType == 0){
				format1Image.setImageResource(DrawableIds.box_on1_b);
			} else {
				format1Image.setImageResource(DrawableIds.box_on1_w);
			}
		}
		else if (selectedFormat == 1){
			if (iconType == 0){
				format2Image.setImageResource(DrawableIds.box_on1_b);
			} else {
				format2Image.setImageResource(DrawableIds.box_on1_w);
			}
		}
		else if (selectedFormat == 2){
			if (iconType == 0){
				format3Image.setImageResource(DrawableIds.box_on1_b);
			} else {
				format3Image.setImageResource(DrawableIds.box_on1_w);
			}
		}
		else if (selectedFormat == 3){
			if (iconType == 0){
				format4Image.setImageResource(DrawableIds.box_on1_b);
			} else {
				format4Image.setImageResource(DrawableIds.box_on1_w);
			}
		}
		else{
			// The fallback matches format 0, so the first box is checked.
			if (iconType == 0){
				format1Image.setImageResource(DrawableIds.box_on1_b);
			} else {
				format1Image.setImageResource(DrawableIds.box_on1_w);
			}
		}

		// 뒤로가기
		backLayout.setOnClickListener(new TimeTypeCloseListener(this));

		// 포맷 선택
		format1Layout.setOnClickListener(new TimeTypeClickListener2(this));
		// Each row has a different listener class, and each is constructed with this activity so
		// it can reach the activity's public fields and helpers.
		format2Layout.setOnClickListener(new TimeTypeSaveListener(this));
		format3Layout.setOnClickListener(new TimeTypeSaveClickListener(this));
		format4Layout.setOnClickListener(new TimeTypeSelectListener(this));

	}	// end of onCreate()


	/**
	 * Static helper that resets all four boxes to the unchecked icon for the activity's iconType,
	 * leaving a caller to check one of them.
	 */
	public static void updateFormatBoxes(TimeTypeActivity activity) {
		if (activity.iconType == 0){
			activity.format1Image.setImageResource(DrawableIds.box_off_b);
			activity.format2Image.setImageResource(DrawableIds.box_off_b);
			activity.format3Image.setImageResource(DrawableIds.box_off_b);
			activity.format4Image.setImageResource(DrawableIds.box_off_b);
		} else {
			activity.format1Image.setImageResource(DrawableIds.box_off_w);
			activity.format2Image.setImageResource(DrawableIds.box_off_w);
			activity.format3Image.setImageResource(DrawableIds.box_off_w);
			activity.format4Image.setImageResource(DrawableIds.box_off_w);
		}
	}

}
