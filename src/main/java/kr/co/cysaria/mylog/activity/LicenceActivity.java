/*
 * Builds a themed licence screen once, in onCreate: it inflates the layout, looks up the title,
 * the back button and six licence text views, then copies text colour, background colour, icon
 * type and status-bar text mode from the shared ThemeSettings singleton. Those values are applied
 * to fonts, the back icon, the status bar and the root background, and the back row's click is
 * handed to BackClickListener6 with this activity.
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

import app.listeners.BackClickListener6;
import app.listeners.BaseActivity;
import app.res.DrawableIds;
import app.res.LayoutRes;
import app.res.ViewIds;

import app.util.AppUtils;
import app.util.ThemeSettings;

/**
 * Screen that lists the open source libraries the app uses, each with its licence (the texts are
 * in the layout), with colours and icons taken from the current ThemeSettings.
 */
public class LicenceActivity extends BaseActivity {

	public LinearLayout rootLayout;

	public RelativeLayout backLayout;
	public ImageView backImage;
	public TextView titleText;
	public TextView apacheText, glideText, okhttpText, zip4jText, cropperText, colorPickerText;

	/**
	 * Cached copies of ThemeSettings values; the defaults of 0 only hold until onCreate assigns
	 * them.
	 */
	public int textColor = 0;		// 텍스트 색상
	public int bgColor = 0;		// 배경 색상
	public int iconType = 0;		// 0:블랙(기본), 1:화이트

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before the findViewById calls below, which would otherwise find no views.
		setContentView(LayoutRes.activity_licence);

		rootLayout = findViewById(ViewIds.ll_root);
		backLayout = findViewById(ViewIds.rl_back);		// 뒤로가기
		backImage = findViewById(ViewIds.iv_back);		// 뒤로가기
		titleText = findViewById(ViewIds.tv_title);		// 메뉴명
		apacheText = findViewById(ViewIds.tv_apache);
		glideText = findViewById(ViewIds.tv_glide);
		okhttpText = findViewById(ViewIds.tv_okhttp);
		zip4jText = findViewById(ViewIds.tv_zip4j);
		cropperText = findViewById(ViewIds.tv_cropper);
		colorPickerText = findViewById(ViewIds.tv_colorpicker);

		textColor = ThemeSettings.getInstance().textColor;
		bgColor = ThemeSettings.getInstance().bgColor;
		// Kept local because only the status bar block uses it: 0 turns light-status-bar mode
		// (dark icons) on, and any other value turns it off.
		int statusTextColor = ThemeSettings.getInstance().statusTextColor;
		iconType = ThemeSettings.getInstance().iconType;

		AppUtils.setFontType(this, titleText, 25);
		titleText.setTextColor(textColor);
		// The array lets one loop give all six views the same 14 size font and theme colour, so a
		// new licence entry needs adding to both the layout and this array.
		TextView[] licenceTexts = { apacheText, glideText, okhttpText, zip4jText, cropperText, colorPickerText };
		for (TextView licenceText : licenceTexts) {
			AppUtils.setFontType(this, licenceText, 14);
			licenceText.setTextColor(textColor);
		}

		// 아이콘 처리
		if (iconType == 0) {
			backImage.setImageResource(DrawableIds.back);
		} else {
			backImage.setImageResource(DrawableIds.back_w);
		}

		// 상태 바 색상 및 아이콘 색상 설정
		try {
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(bgColor);
			// API 30 and later use WindowInsetsController; older versions fall back to system UI
			// visibility flags.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
				WindowInsetsController wic = getWindow().getDecorView().getWindowInsetsController();
				if (statusTextColor == 0) {
					// Passing the flag as both value and mask turns light status bars on, while
					// value 0 with the same mask turns them off without touching other appearance
					// bits.
					wic.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
				} else {
					wic.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
				}
			} else {
				if (statusTextColor == 0) {
					getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
				} else {
					// Setting 0 clears every system UI visibility flag, not only the light status
					// bar one.
					getWindow().getDecorView().setSystemUiVisibility(0);
				}
			}
		} catch (Exception e) {
		}

		// Uses the same bgColor as the status bar above.
		rootLayout.setBackgroundColor(bgColor);

		// 뒤로가기
		backLayout.setOnClickListener(new BackClickListener6(this));
	}
}
