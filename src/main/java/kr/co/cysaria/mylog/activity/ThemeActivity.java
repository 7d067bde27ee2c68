/*
 * Shows a two-option theme picker, styles it with the current theme, and marks the option stored
 * in the theme settings record. onCreate calls applyTheme first, which sets iconType and draws
 * both boxes as unchecked. It then loads the stored record, creating and saving a default one if
 * none exists, and checks the box that matches its data3 value. The click listeners receive this
 * activity. saveTheme persists whatever themeInfo currently holds, re-derives the app theme,
 * raises reload flags on the application object and shows a toast.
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
import android.widget.Toast;


import app.listeners.BaseActivity;
import app.listeners.ThemeFinishClickListener;
import app.listeners.ThemeOneClickListener;
import app.listeners.ThemeTwoClickListener;
import app.res.DrawableIds;
import app.res.LayoutRes;
import app.res.StringResources;
import app.res.ViewIds;

import app.util.ActivityHelper;
import app.util.ThemeSettings;
import app.util.AppUtils;

import app.model.DataRecord;

import kr.co.cysaria.mylog.MyLogApplication;

public class ThemeActivity extends BaseActivity {

	public LinearLayout rootLayout;

	public RelativeLayout backLayout;
	public ImageView backImage;
	public TextView titleText;

	LinearLayout themeLayout_1;
	public TextView themeText_1;
	public RelativeLayout themeLayout_box_1;
	public ImageView themeImage_1;

	LinearLayout themeLayout_2;
	public TextView themeText_2;
	public RelativeLayout themeLayout_box_2;
	public ImageView themeImage_2;

	public MyLogApplication app;
	public ActivityHelper settings;					// 환경설정 멤버
	/**
	 * Starts as an empty record so the field is never null; onCreate replaces it with the stored
	 * record whenever one can be read.
	 */
	public DataRecord themeInfo = new DataRecord();	// 테마

	public int textColor = 0;		// 텍스트 색상
	public int bgColor = 0;		// 배경 색상
	public int iconType = 0;		// 0:블랙(기본), 1:화이트

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.activity_theme);

		app = (MyLogApplication) getApplication();	// 전역변수

		// 메뉴 및 초기화
		rootLayout = findViewById(ViewIds.ll_root);
		backLayout = findViewById(ViewIds.rl_back);		// 뒤로가기
		backImage = findViewById(ViewIds.iv_back);		// 뒤로가기
		titleText = findViewById(ViewIds.tv_title);		// 메뉴 명
		themeLayout_1 = findViewById(ViewIds.ll_theme_1);
		themeText_1 = findViewById(ViewIds.tv_theme_1);
		themeLayout_box_1 = findViewById(ViewIds.rl_theme_1);
		themeImage_1 = findViewById(ViewIds.iv_theme_1);
		themeLayout_2 = findViewById(ViewIds.ll_theme_2);
		themeText_2 = findViewById(ViewIds.tv_theme_2);
		themeLayout_box_2 = findViewById(ViewIds.rl_theme_2);
		themeImage_2 = findViewById(ViewIds.iv_theme_2);

		settings = new ActivityHelper(this);

		// Must run before the selection check below, because that check reads iconType set here
		// and relies on both boxes having just been drawn as unchecked.
		applyTheme();

		//=========================================================
		// 테마 데이터가 없으면 추가
		//=========================================================
		DataRecord themeInfo_temp = settings.getThemeInfo();

		// A stored record is used as-is; a new one is written only when the helper returns null.
		if (themeInfo_temp != null){
			themeInfo = themeInfo_temp;
		} else {
			// The default record uses the THEME_INFO and THEME_INFO_SETTING keys in data1 and
			// data2, with data3 set to T1 and every other data field set to an empty string.
			DataRecord defaultThemeInfo = new DataRecord();
			defaultThemeInfo.data1 = "THEME_INFO";
			defaultThemeInfo.data2 = "THEME_INFO_SETTING";
			defaultThemeInfo.data3 = "T1";
			defaultThemeInfo.data4 = "";
			defaultThemeInfo.data5 = "";
			defaultThemeInfo.data6 = "";
			defaultThemeInfo.data7 = "";
			defaultThemeInfo.data8 = "";
			defaultThemeInfo.data9 = "";
			defaultThemeInfo.data10 = "";
			defaultThemeInfo.data11 = "";
			defaultThemeInfo.data12 = "";
			defaultThemeInfo.data13 = "";
			defaultThemeInfo.data14 = "";
			defaultThemeInfo.data15 = "";
			defaultThemeInfo.data16 = "";
			defaultThemeInfo.data17 = "";
			defaultThemeInfo.data18 = "";
			defaultThemeInfo.data19 = "";
			defaultThemeInfo.data20 = "";

			settings.setMultiInfo(defaultThemeInfo);

			// The record is read back after saving so themeInfo holds the stored copy. If the read
			// still returns null, themeInfo stays the empty record created with the field.
			DataRecord temp_themeInfo = settings.getThemeInfo();
			if (temp_themeInfo != null){
				themeInfo = temp_themeInfo;
			}

		}

		int idx = themeInfo.idx;
		String data3 = themeInfo.data3;	// 선택된 테마
		data3 = AppUtils.nvl(data3);
		// Only T5 checks the second box; any other value, including the default T1, checks the
		// first box.
		if (data3.equals("T5")){
			if (iconType == 0){
				themeImage_2.setImageResource(DrawableIds.box_on1_b);
			} else {
				themeImage_2.setImageResource(DrawableIds.box_on1_w);
			}
		} else {
			if (iconType == 0){
				themeImage_1.setImageResource(DrawableIds.box_on1_b);
			} else {
				themeImage_1.setImageResource(DrawableIds.box_on1_w);
			}
		}

		// Clicks are bound to the boxed RelativeLayouts, not to the outer theme rows.
		backLayout.setOnClickListener(new ThemeFinishClickListener(this));
		themeLayout_box_1.setOnClickListener(new ThemeOneClickListener(this));
		themeLayout_box_2.setOnClickListener(new ThemeTwoClickListener(this));

	}	// end of onCreate()


	/*******************************************************************
	 * 테마를 적용시켜 준다.
	 ********************************************************************/
	public final void applyTheme() {
		// 테마 값 가져오기
		textColor = ThemeSettings.getInstance().textColor;			// 폰트 글자 색상 설정값
		bgColor = ThemeSettings.getInstance().bgColor;				// 배경색
		int statusTextColor = ThemeSettings.getInstance().statusTextColor;		// 텍스트컬러(블랙:0 또는 화이트:1)
		iconType = ThemeSettings.getInstance().iconType;			// 0:블랙(기본), 1:화이트

		// 각 항목의 폰트(타입) 설정
		AppUtils.setFontType(this, titleText, 25);
		AppUtils.setFontType(this, themeText_1, 16);
		AppUtils.setFontType(this, themeText_2, 16);

		// 각 항목의 폰트 색상 설정
		titleText.setTextColor(textColor);
		themeText_1.setTextColor(textColor);
		themeText_2.setTextColor(textColor);

		// 아이콘 처리
		if (iconType == 0){
			backImage.setImageResource(DrawableIds.back);		// 뒤로가기
			themeImage_1.setImageResource(DrawableIds.box_off_b);
			themeImage_2.setImageResource(DrawableIds.box_off_b);
		} else {
			backImage.setImageResource(DrawableIds.back_w);		// 뒤로가기
			themeImage_1.setImageResource(DrawableIds.box_off_w);
			themeImage_2.setImageResource(DrawableIds.box_off_w);
		}

		// 상태 바 색상 및 아이콘 색상 설정
		try{
			// Same status-bar rule as the other screens: statusTextColor 0 sets a light status bar
			// with dark icons, and any other value clears it. Any exception here is ignored.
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

		// The background is painted last, after the status bar has been set to the same bgColor.
		rootLayout.setBackgroundColor(bgColor);

	}  // end of applyTheme() ------------------------------------------------------------


	/*******************************************************************
	 * 현재 설정된 테마를 DB에 저장하고 적용
	 ********************************************************************/
	public final void saveTheme() {

		// Writes the in-memory themeInfo, so a caller must change its fields first. getThemeStyle
		// runs next, after the write, so it sees the new record through the settings helper.
		settings.updateThemeInfo(themeInfo);

		// 메인 새로고침 처리(테마 변경)
		AppUtils.getThemeStyle(this, settings);		// 테마 설정

		// The flags are set on the application object so other screens can check them later; they
		// are skipped if the cast application reference is null.
		if (app != null) {
			app.isMainThemeReload = true;			// 메인 테마 새로고침
			app.isFontUpdate = true;
		}

		// The confirmation text comes from string resources and is shown as a short toast.
		String msg = getResources().getString(StringResources.theme_change_msg);
		AppUtils.showToast(this, msg, Toast.LENGTH_SHORT);

	}


	/**
	 * Static helper that resets both boxes to the unchecked icon for the activity's iconType, so a
	 * caller can then check a single box.
	 */
	public static void updateThemeBoxes(ThemeActivity activity) {
		if (activity.iconType == 0){
			activity.themeImage_1.setImageResource(DrawableIds.box_off_b);
			activity.themeImage_2.setImageResource(DrawableIds.box_off_b);
		} else {
			activity.themeImage_1.setImageResource(DrawableIds.box_off_w);
			activity.themeImage_2.setImageResource(DrawableIds.box_off_w);
		}
	}

}
