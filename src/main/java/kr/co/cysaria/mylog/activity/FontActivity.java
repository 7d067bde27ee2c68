/*
 * Shows a font picker with seven rows, a "use" row plus three ko and three ja rows, each drawn in
 * its own typeface next to a check box image. onCreate binds every view, then applyTheme sets
 * text, icon, status bar and background colors from ThemeSettings and turns every box off. After
 * that, updateSelectedBox ticks the row that matches the stored fontType. The order matters:
 * applyTheme dereferences the bound views, and updateSelectedBox needs the iconType that
 * applyTheme sets. Each row tap goes to its own listener, which is built with this activity, and
 * resetBoxImages lets a caller turn all seven boxes off.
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


import app.res.DrawableIds;
import app.res.ViewIds;
import app.res.LayoutRes;

import app.listeners.BackClickListener;
import app.listeners.KoFontClickListener;
import app.listeners.Ko2FontClickListener;
import app.listeners.Ko3FontClickListener;
import app.listeners.JaFontClickListener;
import app.listeners.Ja2FontClickListener;
import app.listeners.Ja3FontClickListener;
import app.listeners.UseFontClickListener;
import app.listeners.BaseActivity;

import kr.co.cysaria.mylog.MyLogApplication;

import app.util.ActivityHelper;
import app.util.ThemeSettings;
import app.util.AppUtils;

public class FontActivity extends BaseActivity {

	public MyLogApplication app;
	public LinearLayout rootLayout;
	public RelativeLayout backLayout;
	public ImageView backImage;
	public TextView titleText, useText, koText, ko2Text, ko3Text, jaText, ja2Text, ja3Text;
	public RelativeLayout useLayout, koLayout, ko2Layout, ko3Layout, jaLayout, ja2Layout, ja3Layout;
	public ImageView useImage, koImage, ko2Image, ko3Image, jaImage, ja2Image, ja3Image;

	/**
	 * These four values are copied from ThemeSettings and kept so that the box methods can reuse
	 * them after onCreate.
	 */
	public int textColor = 0;
	public int bgColor = 0;
	/**
	 * An iconType of 0 selects the "_b" drawables and any other value selects the "_w" ones; both
	 * box methods read it.
	 */
	public int iconType = 0;
	/**
	 * Codes 2, 3, 4, 12, 13 and 14 map to the ko, ko2, ko3, ja, ja2 and ja3 rows; every other code
	 * maps to the use row.
	 */
	public int fontType = 0;


	/**
	 * Sets all seven boxes to the off image in the current iconType variant and leaves the back
	 * icon alone. It reads iconType from the activity, so it gives the right variant only after
	 * applyTheme has run; before that the field is 0 and the "_b" images are used.
	 */
	public static void resetBoxImages(FontActivity activity) {
		if (activity.iconType == 0) {
			activity.koImage.setImageResource(DrawableIds.box_off_b);
			activity.ko2Image.setImageResource(DrawableIds.box_off_b);
			activity.ko3Image.setImageResource(DrawableIds.box_off_b);
			activity.useImage.setImageResource(DrawableIds.box_off_b);
			activity.jaImage.setImageResource(DrawableIds.box_off_b);
			activity.ja2Image.setImageResource(DrawableIds.box_off_b);
			activity.ja3Image.setImageResource(DrawableIds.box_off_b);
		} else {
			activity.koImage.setImageResource(DrawableIds.box_off_w);
			activity.ko2Image.setImageResource(DrawableIds.box_off_w);
			activity.ko3Image.setImageResource(DrawableIds.box_off_w);
			activity.useImage.setImageResource(DrawableIds.box_off_w);
			activity.jaImage.setImageResource(DrawableIds.box_off_w);
			activity.ja2Image.setImageResource(DrawableIds.box_off_w);
			activity.ja3Image.setImageResource(DrawableIds.box_off_w);
		}
	}

	/**
	 * Loads the theme into the fields, then styles every bound view. Because it also sets every
	 * box to off, calling it again clears the visible selection until updateSelectedBox runs.
	 */
	public final void applyTheme() {
		textColor = ThemeSettings.getInstance().textColor;
		ThemeSettings.getInstance();
		bgColor = ThemeSettings.getInstance().bgColor;
		ThemeSettings.getInstance();
		final int statusTextColor = ThemeSettings.getInstance().statusTextColor;
		ThemeSettings.getInstance();
		iconType = ThemeSettings.getInstance().iconType;
		ThemeSettings.getInstance();

		AppUtils.setFontType(this, titleText, 25);

		// The last argument is the font code that each row previews. Codes 2, 3, 4, 12, 13 and 14
		// match the fontType values that updateSelectedBox tests; the use row gets 1, which falls
		// into that method's default branch.
		AppUtils.setFontTypeSelect(this, useText, 17, 1);
		AppUtils.setFontTypeSelect(this, koText, 17, 2);
		AppUtils.setFontTypeSelect(this, ko2Text, 17, 3);
		AppUtils.setFontTypeSelect(this, ko3Text, 17, 4);
		AppUtils.setFontTypeSelect(this, jaText, 17, 12);
		AppUtils.setFontTypeSelect(this, ja2Text, 17, 13);
		AppUtils.setFontTypeSelect(this, ja3Text, 17, 14);

		titleText.setTextColor(textColor);
		useText.setTextColor(textColor);
		koText.setTextColor(textColor);
		ko2Text.setTextColor(textColor);
		ko3Text.setTextColor(textColor);
		jaText.setTextColor(textColor);
		ja2Text.setTextColor(textColor);
		ja3Text.setTextColor(textColor);

		if (iconType == 0) {
			backImage.setImageResource(DrawableIds.back);
			koImage.setImageResource(DrawableIds.box_off_b);
			ko2Image.setImageResource(DrawableIds.box_off_b);
			ko3Image.setImageResource(DrawableIds.box_off_b);
			useImage.setImageResource(DrawableIds.box_off_b);
			jaImage.setImageResource(DrawableIds.box_off_b);
			ja2Image.setImageResource(DrawableIds.box_off_b);
			ja3Image.setImageResource(DrawableIds.box_off_b);
		} else {
			backImage.setImageResource(DrawableIds.back_w);
			koImage.setImageResource(DrawableIds.box_off_w);
			ko2Image.setImageResource(DrawableIds.box_off_w);
			ko3Image.setImageResource(DrawableIds.box_off_w);
			useImage.setImageResource(DrawableIds.box_off_w);
			jaImage.setImageResource(DrawableIds.box_off_w);
			ja2Image.setImageResource(DrawableIds.box_off_w);
			ja3Image.setImageResource(DrawableIds.box_off_w);
		}

		// All window calls share one try block, so a failure such as a null WindowInsetsController
		// skips the rest of the status bar steps. The root background below is still set.
		try {
			int version = Build.VERSION.SDK_INT;
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(bgColor);

			// From API 30, statusTextColor 0 sets APPEARANCE_LIGHT_STATUS_BARS, which gives dark
			// status icons; any other value clears only that bit through the mask.
			if (version >= 30) {
				WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
				if (statusTextColor == 0) {
					controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
				} else {
					controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
				}
			} else {
				// On older APIs setSystemUiVisibility replaces the whole flag set, so either
				// branch also clears any other system UI flags.
				if (statusTextColor == 0) {
					getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
				} else {
					getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
				}
			}
		} catch (Exception e) {}

		rootLayout.setBackgroundColor(bgColor);
	}


	/**
	 * Turns one box on and never turns any box off, so the boxes must already be off, as
	 * applyTheme leaves them. For example, fontType 13 ticks ja2Image, while 0, 1 or any unlisted
	 * code ticks useImage.
	 */
	public final void updateSelectedBox() {
		if(fontType==2){
			if (iconType == 0) {
				koImage.setImageResource(DrawableIds.box_on1_b);
			} else {
				koImage.setImageResource(DrawableIds.box_on1_w);
			}
		} else if(fontType==3){
			if (iconType == 0) {
				ko2Image.setImageResource(DrawableIds.box_on1_b);
			} else {
				ko2Image.setImageResource(DrawableIds.box_on1_w);
			}
		} else if(fontType==4){
			if (iconType == 0) {
				ko3Image.setImageResource(DrawableIds.box_on1_b);
			} else {
				ko3Image.setImageResource(DrawableIds.box_on1_w);
			}
		} else if(fontType==12){
			if (iconType == 0) {
				jaImage.setImageResource(DrawableIds.box_on1_b);
			} else {
				jaImage.setImageResource(DrawableIds.box_on1_w);
			}
		} else if(fontType==13){
			if (iconType == 0) {
				ja2Image.setImageResource(DrawableIds.box_on1_b);
			} else {
				ja2Image.setImageResource(DrawableIds.box_on1_w);
			}
		} else if(fontType==14){
			if (iconType == 0) {
				ja3Image.setImageResource(DrawableIds.box_on1_b);
			} else {
				ja3Image.setImageResource(DrawableIds.box_on1_w);
			}
		} else {
			if (iconType == 0) {
				useImage.setImageResource(DrawableIds.box_on1_b);
			} else {
				useImage.setImageResource(DrawableIds.box_on1_w);
			}
		}
	}

	@Override public final void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);
		setContentView(LayoutRes.activity_font);

		app = ((MyLogApplication) getApplication());
		rootLayout = (LinearLayout) findViewById(ViewIds.ll_root);
		backLayout = (RelativeLayout) findViewById(ViewIds.rl_back);
		backImage = (ImageView) findViewById(ViewIds.iv_back);
		titleText = (TextView) findViewById(ViewIds.tv_title);
		final LinearLayout useLinear = (LinearLayout) findViewById(ViewIds.ll_use);
		final LinearLayout koLinear = (LinearLayout) findViewById(ViewIds.ll_ko);
		final LinearLayout ko2Linear = (LinearLayout) findViewById(ViewIds.ll_ko2);
		final LinearLayout ko3Linear = (LinearLayout) findViewById(ViewIds.ll_ko3);
		final LinearLayout jaLinear = (LinearLayout) findViewById(ViewIds.ll_ja);
		final LinearLayout ja2Linear = (LinearLayout) findViewById(ViewIds.ll_ja2);
		final LinearLayout ja3Linear = (LinearLayout) findViewById(ViewIds.ll_ja3);
		useText = (TextView) findViewById(ViewIds.tv_use);
		koText = (TextView) findViewById(ViewIds.tv_ko);
		ko2Text = (TextView) findViewById(ViewIds.tv_ko2);
		ko3Text = (TextView) findViewById(ViewIds.tv_ko3);
		jaText = (TextView) findViewById(ViewIds.tv_ja);
		ja2Text = (TextView) findViewById(ViewIds.tv_ja2);
		ja3Text = (TextView) findViewById(ViewIds.tv_ja3);
		useLayout = (RelativeLayout) findViewById(ViewIds.rl_use);
		koLayout = (RelativeLayout) findViewById(ViewIds.rl_ko);
		ko2Layout = (RelativeLayout) findViewById(ViewIds.rl_ko2);
		ko3Layout = (RelativeLayout) findViewById(ViewIds.rl_ko3);
		jaLayout = (RelativeLayout) findViewById(ViewIds.rl_ja);
		ja2Layout = (RelativeLayout) findViewById(ViewIds.rl_ja2);
		ja3Layout = (RelativeLayout) findViewById(ViewIds.rl_ja3);
		useImage = (ImageView) findViewById(ViewIds.iv_use);
		koImage = (ImageView) findViewById(ViewIds.iv_ko);
		ko2Image = (ImageView) findViewById(ViewIds.iv_ko2);
		ko3Image = (ImageView) findViewById(ViewIds.iv_ko3);
		jaImage = (ImageView) findViewById(ViewIds.iv_ja);
		ja2Image = (ImageView) findViewById(ViewIds.iv_ja2);
		ja3Image = (ImageView) findViewById(ViewIds.iv_ja3);
		final ActivityHelper store = new ActivityHelper(this);

		// This must come after the findViewById calls, because it dereferences every bound view.
		// It must also come before updateSelectedBox, which reads the iconType set here.
		applyTheme();

		fontType = ThemeSettings.getInstance().fontType;
		updateSelectedBox();

		// 이벤트 연결
		backLayout.setOnClickListener(new BackClickListener(this));
		// Every listener is given this activity rather than a view, so it works through the
		// activity's public fields and methods.
		koLayout.setOnClickListener(new KoFontClickListener(this));
		ko2Layout.setOnClickListener(new Ko2FontClickListener(this));
		ko3Layout.setOnClickListener(new Ko3FontClickListener(this));
		jaLayout.setOnClickListener(new JaFontClickListener(this));
		ja2Layout.setOnClickListener(new Ja2FontClickListener(this));
		ja3Layout.setOnClickListener(new Ja3FontClickListener(this));
		useLayout.setOnClickListener(new UseFontClickListener(this));
	}

}
