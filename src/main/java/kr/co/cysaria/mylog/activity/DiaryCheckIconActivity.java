/*
 * Shows a pop-up grid of box and check icons for one diary entry and returns the chosen icon to
 * the calling activity as a result. onCreate reads the request from the launching Intent and
 * colours the views from ThemeSettings. If isOneIconUpdate is set, it loads the five status
 * variants of the one code it was given; otherwise it loads sixteen box codes and keeps only their
 * status-2 variants. The loaders append IconInfo entries to iconItems, and renderRows packs that
 * list four to a row into rows and inflates one view per row. Click listeners built with this
 * activity and a row index act on the grid, and finishWithIcon sends an Update or Insert result
 * and closes with a fade.
 */
package kr.co.cysaria.mylog.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;


import app.res.AnimRes;
import app.res.DrawableIds;
import app.res.LayoutRes;
import app.res.ViewIds;

import app.listeners.BaseActivity;
import app.listeners.CheckIconCloseClickListener;
import app.listeners.DiaryCheckIconClickListener;
import app.listeners.DiaryCheckIconClickListener2;
import app.listeners.DiaryCheckIconResetListener;
import app.listeners.DiaryCheckIconResetListener2;
import app.listeners.DiaryCheckIconResetClick;
import app.listeners.IconItemClickListener;
import app.listeners.IconItemClickListener2;
import app.listeners.DiaryIconClickListener5;
import app.listeners.ActivityFinishListener;

import java.util.ArrayList;

import kr.co.cysaria.mylog.MyLogApplication;

import app.model.IconInfo;

import app.util.AppUtils;
import app.util.ThemeSettings;

/**
 * Every listener attached in this class is given this activity instance, and the views, flags and
 * lists below are public, so they are reachable through that instance.
 */
public class DiaryCheckIconActivity extends BaseActivity {
	/**
	 * Styled in onCreate through AppUtils.setFontType with the value 16 and coloured with the
	 * theme's focusTextColor.
	 */
	public TextView titleView;
	/**
	 * Tap target for closing; a CheckIconCloseClickListener built with this activity is attached
	 * in onCreate.
	 */
	public RelativeLayout closeLayout;
	/**
	 * Gets close_b when the theme iconType is 0 and close_w for any other value.
	 */
	public ImageView closeIcon;
	/**
	 * Area outside the pop-up; taps on it go to an ActivityFinishListener.
	 */
	public LinearLayout topLayout;
	/**
	 * Container that onCreate animates with AnimRes.top_move_b as the last step of setup.
	 */
	public LinearLayout popLayout;
	/**
	 * Painted with bgColor6, the same colour the rounded top strip gets when its background can be
	 * recoloured.
	 */
	public LinearLayout bodyLayout;
	/**
	 * Holds the icon grid; renderRows empties it and then adds one inflated row view per entry of
	 * rows.
	 */
	public LinearLayout photoLayout;
	/**
	 * Painted with the theme's bgColor7, so the scroll area can differ from the body colour.
	 */
	public ScrollView scrollView;
	/**
	 * Painted with the theme's lineColor.
	 */
	public LinearLayout lineLayout;

	/**
	 * Parent of the four menu groups; the single-icon path sets it to GONE, so none of the group
	 * listeners can be reached there.
	 */
	public LinearLayout checkMenuLayout;
	/**
	 * Each of the four groups gets its own listener class in onCreate, all constructed with this
	 * activity.
	 */
	public LinearLayout menuGroup1Layout;
	public LinearLayout menuGroup2Layout;
	public LinearLayout menuGroup3Layout;
	public LinearLayout menuGroup4Layout;

	/**
	 * Defaults to ZERO when the extra is absent and is sent back unchanged under the same key in
	 * the Update result.
	 */
	public int diaryItemPosition = 0;            //수정을 위한 일기 다이얼로그의 Item별 tag
	/**
	 * Also defaults to ZERO and is sent back unchanged under the key iconTag in the Update result.
	 */
	public int iconTag = 0;                    //수정을 위한 일기 다이얼로그의 icon ImageView tag
	/**
	 * Selects the path in both onCreate and finishWithIcon. True shows the five variants of one
	 * code and returns an Update result. False shows the default status-2 set and returns an
	 * Insert result.
	 */
	public boolean oneIconUpdate = false;
	/**
	 * onCreate replaces this with the iconCode extra, which getStringExtra returns as null when
	 * the key is absent; every read goes through AppUtils.nvl first. The loader parameters of the
	 * same name shadow this field.
	 */
	public String iconCode = "";

	/**
	 * Rounded top strip; it is recoloured only when its background is a GradientDrawable.
	 */
	public LinearLayout topRoundLayout;

	/**
	 * Serves as the default for missing int extras and as the isPlus value of every entry.
	 * renderRows also uses it as the empty-slot marker for iconName and the not-free marker for
	 * isFree.
	 */
	public static final int ZERO = 0x00;
	/**
	 * Because this is final and equal to 1, every entry gets isFree 1, whether a block uses this
	 * field or a literal 1. renderRows shows the premium badge only for isFree 0, so no entry from
	 * these loaders shows one.
	 */
	public final int freeFlag = 1;  //1-free, 0-not free

	/**
	 * Flat list that the loaders fill, five entries per matched code. It starts empty when the
	 * activity is created, and the single-icon path depends on that because it never clears the
	 * list before loading.
	 */
	public final ArrayList<IconInfo> iconItems = new ArrayList<IconInfo>();
	/**
	 * Rows of up to four entries packed into IconInfo slots 1 to 4. A row's position in this list
	 * is the index handed to each of its cell listeners.
	 */
	public final ArrayList<IconInfo> rows = new ArrayList<IconInfo>();

	/**
	 * Sets up in a fixed order: the window feature comes before setContentView, views are looked
	 * up after the layout is set, the theme is applied next, the grid is built after that, and the
	 * slide-in animation runs last.
	 */
	@Override
	public final void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// requestWindowFeature must run before setContentView. Any exception it throws is
		// swallowed so setup continues.
		try {
			requestWindowFeature(Window.FEATURE_NO_TITLE);
		} catch (Exception e) {
		}

		setContentView(LayoutRes.activity_diary_check_icon);

		// Reads the caller's request. Missing int extras fall back to ZERO and a missing boolean
		// to false.
		Intent i = getIntent();
		diaryItemPosition = i.getIntExtra("diaryItemViewTag", ZERO);
		iconTag = i.getIntExtra("iconTag", ZERO);
		oneIconUpdate = i.getBooleanExtra("isOneIconUpdate", false);
		// getStringExtra returns null when the caller did not put iconCode.
		iconCode = i.getStringExtra("iconCode");

		i.getIntExtra("iconStatus", ZERO);

		MyLogApplication application = (MyLogApplication) getApplication();

		// Every lookup below targets the layout set just above. findViewById returns null for an
		// id that is not in that layout, and the first setter called on such a view would then
		// throw.
		titleView = (TextView) findViewById(ViewIds.tv_title);
		closeLayout = (RelativeLayout) findViewById(ViewIds.rl_close);
		closeIcon = (ImageView) findViewById(ViewIds.iv_close);
		topLayout = (LinearLayout) findViewById(ViewIds.ll_top);
		popLayout = (LinearLayout) findViewById(ViewIds.ll_pop);
		bodyLayout = (LinearLayout) findViewById(ViewIds.ll_body);
		photoLayout = (LinearLayout) findViewById(ViewIds.ll_photo);
		scrollView = (ScrollView) findViewById(ViewIds.sv_scroll);
		lineLayout = (LinearLayout) findViewById(ViewIds.ll_line);
		LinearLayout topBgLayout = (LinearLayout) findViewById(ViewIds.ll_top_bg);

		// The check menu and its four groups; the group layouts get click listeners further down.
		checkMenuLayout = (LinearLayout) findViewById(ViewIds.ll_check_menu);
		menuGroup1Layout = (LinearLayout) findViewById(ViewIds.ll_menu_group1);
		menuGroup2Layout = (LinearLayout) findViewById(ViewIds.ll_menu_group2);
		menuGroup3Layout = (LinearLayout) findViewById(ViewIds.ll_menu_group3);
		menuGroup4Layout = (LinearLayout) findViewById(ViewIds.ll_menu_group4);

		ImageView menuGroup1Icon = (ImageView) findViewById(ViewIds.iv_menu_group1);
		ImageView menuGroup2Icon = (ImageView) findViewById(ViewIds.iv_menu_group2);
		ImageView menuGroup3Icon = (ImageView) findViewById(ViewIds.iv_menu_group3);
		ImageView menuGroup4Icon = (ImageView) findViewById(ViewIds.iv_menu_group4);

		// Stored in a field so the GradientDrawable recolouring below can reach it through this.
		this.topRoundLayout = (LinearLayout) findViewById(ViewIds.ll_top_round);

		// The theme values are static fields of ThemeSettings, read after getInstance(); the
		// returned instance itself is not kept.
		ThemeSettings.getInstance();
		// Only the close icon choice further down depends on this value.
		int themeIconType = ThemeSettings.iconType;
		ThemeSettings.getInstance();
		ThemeSettings.getInstance();
		ThemeSettings.getInstance();
		int focusTextColor = ThemeSettings.focusTextColor;
		ThemeSettings.getInstance();
		int m1BackgroundColor = ThemeSettings.bgColor6;
		ThemeSettings.getInstance();
		int m2BackgroundColor = ThemeSettings.bgColor7;
		ThemeSettings.getInstance();
		int lineColor = ThemeSettings.lineColor;

		// The body and the round top share m1BackgroundColor, while the scroll area uses
		// m2BackgroundColor, so the grid sits on a different shade from the frame.
		AppUtils.setFontType(DiaryCheckIconActivity.this, titleView, 16);
		titleView.setTextColor(focusTextColor);
		bodyLayout.setBackgroundColor(m1BackgroundColor);
		scrollView.setBackgroundColor(m2BackgroundColor);
		lineLayout.setBackgroundColor(lineColor);

		// The cast fails when the background is not a GradientDrawable, and getBackground can
		// return null. Either exception is caught, and the strip keeps the colour its layout gave
		// it.
		try {
			GradientDrawable gd = (GradientDrawable) this.topRoundLayout.getBackground();
			gd.setColor(m1BackgroundColor);
		} catch (Exception e) {
		}

		// Example: iconType 0 sets close_b; 1, or any other value, sets close_w.
		if (themeIconType == 0) {
			closeIcon.setImageResource(DrawableIds.close_b);
		} else {
			closeIcon.setImageResource(DrawableIds.close_w);
		}

		// The close area and the outside area each get their own listener, and the four menu
		// groups get four distinct listener classes. All of them are constructed with this
		// activity.
		closeLayout.setOnClickListener(new CheckIconCloseClickListener(this));
		topLayout.setOnClickListener(new ActivityFinishListener(this));
		menuGroup1Layout.setOnClickListener(new DiaryCheckIconClickListener2(this));
		menuGroup2Layout.setOnClickListener(new DiaryCheckIconResetListener(this));
		menuGroup3Layout.setOnClickListener(new DiaryCheckIconResetListener2(this));
		menuGroup4Layout.setOnClickListener(new DiaryCheckIconResetClick(this));

		// Single-icon path: shows the five variants of the passed code without the check menu.
		if (oneIconUpdate) {
			checkMenuLayout.setVisibility(View.GONE);

			String iconGroupCode;

			// A code under 11 characters cannot yield a group prefix, so the activity finishes
			// before setResult is ever called and the caller receives RESULT_CANCELED. The return
			// also skips the grid and the slide-in animation.
			if (AppUtils.nvl(iconCode).length() < 11) {
				this.finish();
				return;
			} else {
				// The first 11 characters name the group. For example, TAP05_RC_3_7_ICON3 gives
				// TAP05_RC_3_, which routes to loadBoxSet3.
				iconGroupCode = AppUtils.nvl(iconCode).substring(0, 11);
			}

			// Routing: _R?_1_ goes to loadBoxSet1, _R?_3_ to loadBoxSet3, _C?_1_ to loadCheckSet1
			// and _C?_3_ to loadCheckSet3, with the B, W and C middles sharing one loader. The
			// loader then matches the full code. An unknown prefix, or a known prefix with an
			// unlisted full code, adds nothing and leaves the grid empty.
			if (AppUtils.nvl(iconGroupCode).equals("TAP05_RB_1_")) {
				loadBoxSet1(iconCode);
			} else if (AppUtils.nvl(iconGroupCode).equals("TAP05_RW_1_")) {
				loadBoxSet1(iconCode);
			} else if (AppUtils.nvl(iconGroupCode).equals("TAP05_RC_1_")) {
				loadBoxSet1(iconCode);
			} else if (AppUtils.nvl(iconGroupCode).equals("TAP05_RB_3_")) {
				loadBoxSet3(iconCode);
			} else if (AppUtils.nvl(iconGroupCode).equals("TAP05_RW_3_")) {
				loadBoxSet3(iconCode);
			} else if (AppUtils.nvl(iconGroupCode).equals("TAP05_RC_3_")) {
				loadBoxSet3(iconCode);
			} else if (AppUtils.nvl(iconGroupCode).equals("TAP05_CB_1_")) {
				loadCheckSet1(iconCode);
			} else if (AppUtils.nvl(iconGroupCode).equals("TAP05_CW_1_")) {
				loadCheckSet1(iconCode);
			} else if (AppUtils.nvl(iconGroupCode).equals("TAP05_CC_1_")) {
				loadCheckSet1(iconCode);
			} else if (AppUtils.nvl(iconGroupCode).equals("TAP05_CB_3_")) {
				loadCheckSet3(iconCode);
			} else if (AppUtils.nvl(iconGroupCode).equals("TAP05_CW_3_")) {
				loadCheckSet3(iconCode);
			} else if (AppUtils.nvl(iconGroupCode).equals("TAP05_CC_3_")) {
				loadCheckSet3(iconCode);
			}

			// keepSelectedItems is not called here, so all five statuses are shown. Five entries
			// make two rows: statuses 1 to 4 fill the first row, and status 5 sits alone in slot 1
			// of the second.
			renderRows();

		} else {
			// Default path: sixteen codes are loaded and filtered to their status-2 variants,
			// giving 16 entries in four full rows.
			loadDefaultIcons();
			renderRows();
		}

		// Slides the pop-up in. A failure to load or start the animation is caught, and the pop-up
		// then appears without motion.
		try {
			Animation topAni = AnimationUtils.loadAnimation(getApplicationContext(), AnimRes.top_move_b);
			popLayout.startAnimation(topAni);
		} catch (Exception e) {
		}
	}

	/**
	 * Filters iconItems in place to the entries whose status is 2, keeping their order. The copy
	 * is taken first because the list is cleared before the loop reads it; without the copy, the
	 * loop would see an empty list. Example: 80 entries from loadDefaultIcons, five per code at
	 * statuses 1 to 5, shrink to 16, one per code.
	 */
	public final void keepSelectedItems() {
		ArrayList<IconInfo> copy = new ArrayList<>();
		copy.addAll(iconItems);

		iconItems.clear();

		// Walks the snapshot and never the live list, so the adds below cannot disturb the loop's
		// indices.
		for (int idx = 0; idx < copy.size(); idx++) {
			if (copy.get(idx).status == 2) {
				iconItems.add(copy.get(idx));
			}
		}
	}

	/**
	 * Clears first so that repeated calls do not stack entries. It then loads RB, RW and fourteen
	 * RC codes of the box set 1 family; each call appends five entries, so 16 × 5 = 80 entries
	 * reach the filter. Box set 3 and the check sets are not part of this default list.
	 */
	public final void loadDefaultIcons() {
		iconItems.clear();
		// The order of these calls is the grid order, read left to right and then down. Row 0 is
		// RB, RW, RC 1 and RC 2; row 1 is RC 3 to 6; row 2 is RC 7 to 10; row 3 is RC 11 to 14.
		loadBoxSet1("TAP05_RB_1_1_ICON1");
		loadBoxSet1("TAP05_RW_1_1_ICON1");
		loadBoxSet1("TAP05_RC_1_1_ICON1");
		loadBoxSet1("TAP05_RC_1_2_ICON1");
		loadBoxSet1("TAP05_RC_1_3_ICON1");
		loadBoxSet1("TAP05_RC_1_4_ICON1");
		loadBoxSet1("TAP05_RC_1_5_ICON1");
		loadBoxSet1("TAP05_RC_1_6_ICON1");
		loadBoxSet1("TAP05_RC_1_7_ICON1");
		loadBoxSet1("TAP05_RC_1_8_ICON1");
		loadBoxSet1("TAP05_RC_1_9_ICON1");
		loadBoxSet1("TAP05_RC_1_10_ICON1");
		loadBoxSet1("TAP05_RC_1_11_ICON1");
		loadBoxSet1("TAP05_RC_1_12_ICON1");
		loadBoxSet1("TAP05_RC_1_13_ICON1");
		loadBoxSet1("TAP05_RC_1_14_ICON1");

		keepSelectedItems();  //status가 2인 아이콘만 남긴다.
	}

	/**
	 * Appends the five status variants of one box set 1 code to iconItems. Each if stands alone,
	 * but the codes are distinct, so at most one block matches a call. A block adds statuses 1 to
	 * 5 in order with the off, on1, ing1, delay1 and cancel1 drawables of its colour, all with
	 * isPlus ZERO. An unlisted code adds nothing.
	 */
	public final void loadBoxSet1(String iconCode) {
		// Uses the _b drawables, with the free flag written as the literal 1 in all five entries.
		// This is the first code in the default list, so its status-2 entry becomes the first grid
		// cell.
		if (AppUtils.nvl(iconCode).equals("TAP05_RB_1_1_ICON1")) {
			IconInfo icon;

			// Status 1 takes the off drawable, which loadBoxSet3 also uses for TAP05_RB_3_1_ICON3.
			icon = new IconInfo();
			icon.setIcon("TAP05_RB_1_1_ICON1");
			icon.setIconName(DrawableIds.box_off_b);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(1);
			iconItems.add(icon);

			// Status 2 entry, the only one of these five that keepSelectedItems keeps in the
			// default grid.
			icon = new IconInfo();
			icon.setIcon("TAP05_RB_1_1_ICON1");
			icon.setIconName(DrawableIds.box_on1_b);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(2);
			iconItems.add(icon);

			// Statuses 3 to 5 are dropped on the default path and appear only when this code is
			// edited alone.
			icon = new IconInfo();
			icon.setIcon("TAP05_RB_1_1_ICON1");
			icon.setIconName(DrawableIds.box_ing1_b);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RB_1_1_ICON1");
			icon.setIconName(DrawableIds.box_delay1_b);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RB_1_1_ICON1");
			icon.setIconName(DrawableIds.box_cancel1_b);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}

		// Uses the _w drawables with the literal isFree 1. As the second default code, its
		// status-2 entry is the second cell of row 0.
		if (AppUtils.nvl(iconCode).equals("TAP05_RW_1_1_ICON1")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_RW_1_1_ICON1");
			icon.setIconName(DrawableIds.box_off_w);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(1);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RW_1_1_ICON1");
			icon.setIconName(DrawableIds.box_on1_w);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RW_1_1_ICON1");
			icon.setIconName(DrawableIds.box_ing1_w);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RW_1_1_ICON1");
			icon.setIconName(DrawableIds.box_delay1_w);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RW_1_1_ICON1");
			icon.setIconName(DrawableIds.box_cancel1_w);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}

		// First of the colour codes. Statuses 1 and 2 take freeFlag and statuses 3 to 5 a literal
		// 1, which is the same value while freeFlag is 1. Its status-2 entry is the third default
		// cell.
		if (AppUtils.nvl(iconCode).equals("TAP05_RC_1_1_ICON1")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_1_ICON1");
			icon.setIconName(DrawableIds.box_off_c1);
			icon.setIsPlus(ZERO);
			// If freeFlag were 0, the premium badge would appear only on this off entry and the
			// next on entry, because the other three use a literal 1.
			icon.setIsFree(this.freeFlag);
			icon.setStatus(1);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_1_ICON1");
			icon.setIconName(DrawableIds.box_on1_c1);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);
			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_1_ICON1");
			icon.setIconName(DrawableIds.box_ing1_c1);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_1_ICON1");
			icon.setIconName(DrawableIds.box_delay1_c1);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_1_ICON1");
			icon.setIconName(DrawableIds.box_cancel1_c1);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}

		// Uses the _c2 drawables. Its status-2 entry is the fourth default cell and closes row 0.
		if (AppUtils.nvl(iconCode).equals("TAP05_RC_1_2_ICON1")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_2_ICON1");
			icon.setIconName(DrawableIds.box_off_c2);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);
			icon.setStatus(1);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_2_ICON1");
			icon.setIconName(DrawableIds.box_on1_c2);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);
			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_2_ICON1");
			icon.setIconName(DrawableIds.box_ing1_c2);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_2_ICON1");
			icon.setIconName(DrawableIds.box_delay1_c2);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_2_ICON1");
			icon.setIconName(DrawableIds.box_cancel1_c2);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}


		// Uses the _c3 drawables and starts default row 1. Going through the 80 entries before
		// filtering, its block begins at entry 26.
		if (AppUtils.nvl(iconCode).equals("TAP05_RC_1_3_ICON1")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_3_ICON1");
			icon.setIconName(DrawableIds.box_off_c3);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);
			icon.setStatus(1);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_3_ICON1");
			icon.setIconName(DrawableIds.box_on1_c3);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);
			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_3_ICON1");
			icon.setIconName(DrawableIds.box_ing1_c3);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_3_ICON1");
			icon.setIconName(DrawableIds.box_delay1_c3);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_3_ICON1");
			icon.setIconName(DrawableIds.box_cancel1_c3);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}

		// Uses the _c4 drawables, giving the second cell of default row 1.
		if (AppUtils.nvl(iconCode).equals("TAP05_RC_1_4_ICON1")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_4_ICON1");
			icon.setIconName(DrawableIds.box_off_c4);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);
			icon.setStatus(1);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_4_ICON1");
			icon.setIconName(DrawableIds.box_on1_c4);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);
			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_4_ICON1");
			icon.setIconName(DrawableIds.box_ing1_c4);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_4_ICON1");
			icon.setIconName(DrawableIds.box_delay1_c4);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_4_ICON1");
			icon.setIconName(DrawableIds.box_cancel1_c4);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}

		// Uses the _c5 drawables, giving the third cell of default row 1.
		if (AppUtils.nvl(iconCode).equals("TAP05_RC_1_5_ICON1")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_5_ICON1");
			icon.setIconName(DrawableIds.box_off_c5);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);
			icon.setStatus(1);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_5_ICON1");
			icon.setIconName(DrawableIds.box_on1_c5);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);
			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_5_ICON1");
			icon.setIconName(DrawableIds.box_ing1_c5);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_5_ICON1");
			icon.setIconName(DrawableIds.box_delay1_c5);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_5_ICON1");
			icon.setIconName(DrawableIds.box_cancel1_c5);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}

		// Uses the _c6 drawables, which close default row 1 as its fourth cell.
		if (AppUtils.nvl(iconCode).equals("TAP05_RC_1_6_ICON1")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_6_ICON1");
			icon.setIconName(DrawableIds.box_off_c6);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);
			icon.setStatus(1);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_6_ICON1");
			icon.setIconName(DrawableIds.box_on1_c6);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);
			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_6_ICON1");
			icon.setIconName(DrawableIds.box_ing1_c6);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_6_ICON1");
			icon.setIconName(DrawableIds.box_delay1_c6);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_6_ICON1");
			icon.setIconName(DrawableIds.box_cancel1_c6);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}

		// Uses the _c7 drawables and opens default row 2.
		if (AppUtils.nvl(iconCode).equals("TAP05_RC_1_7_ICON1")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_7_ICON1");
			icon.setIconName(DrawableIds.box_off_c7);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);
			icon.setStatus(1);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_7_ICON1");
			icon.setIconName(DrawableIds.box_on1_c7);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);
			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_7_ICON1");
			icon.setIconName(DrawableIds.box_ing1_c7);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_7_ICON1");
			icon.setIconName(DrawableIds.box_delay1_c7);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_7_ICON1");
			icon.setIconName(DrawableIds.box_cancel1_c7);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}

		// Uses the _c8 drawables. The blank lines inside this block do not change the five entries
		// it adds.
		if (AppUtils.nvl(iconCode).equals("TAP05_RC_1_8_ICON1")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_8_ICON1");
			icon.setIconName(DrawableIds.box_off_c8);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);

			icon.setStatus(1);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_8_ICON1");
			icon.setIconName(DrawableIds.box_on1_c8);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);

			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_8_ICON1");
			icon.setIconName(DrawableIds.box_ing1_c8);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_8_ICON1");
			icon.setIconName(DrawableIds.box_delay1_c8);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_8_ICON1");
			icon.setIconName(DrawableIds.box_cancel1_c8);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}

		// Uses the _c9 drawables, giving the third cell of default row 2.
		if (AppUtils.nvl(iconCode).equals("TAP05_RC_1_9_ICON1")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_9_ICON1");
			icon.setIconName(DrawableIds.box_off_c9);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);

			icon.setStatus(1);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_9_ICON1");
			icon.setIconName(DrawableIds.box_on1_c9);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);

			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_9_ICON1");
			icon.setIconName(DrawableIds.box_ing1_c9);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_9_ICON1");
			icon.setIconName(DrawableIds.box_delay1_c9);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_9_ICON1");
			icon.setIconName(DrawableIds.box_cancel1_c9);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}

		// Two-digit codes make a longer string, but the first 11 characters are still TAP05_RC_1_,
		// so onCreate routes them here in the same way. Its status-2 entry closes default row 2.
		if (AppUtils.nvl(iconCode).equals("TAP05_RC_1_10_ICON1")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_10_ICON1");
			icon.setIconName(DrawableIds.box_off_c10);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);

			icon.setStatus(1);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_10_ICON1");
			icon.setIconName(DrawableIds.box_on1_c10);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);

			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_10_ICON1");
			icon.setIconName(DrawableIds.box_ing1_c10);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_10_ICON1");
			icon.setIconName(DrawableIds.box_delay1_c10);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_10_ICON1");
			icon.setIconName(DrawableIds.box_cancel1_c10);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}

		// Uses the _c11 drawables and opens default row 3, the last row.
		if (AppUtils.nvl(iconCode).equals("TAP05_RC_1_11_ICON1")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_11_ICON1");
			icon.setIconName(DrawableIds.box_off_c11);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);

			icon.setStatus(1);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_11_ICON1");
			icon.setIconName(DrawableIds.box_on1_c11);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);

			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_11_ICON1");
			icon.setIconName(DrawableIds.box_ing1_c11);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_11_ICON1");
			icon.setIconName(DrawableIds.box_delay1_c11);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_11_ICON1");
			icon.setIconName(DrawableIds.box_cancel1_c11);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}

		// Uses the _c12 drawables, giving the second cell of default row 3.
		if (AppUtils.nvl(iconCode).equals("TAP05_RC_1_12_ICON1")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_12_ICON1");
			icon.setIconName(DrawableIds.box_off_c12);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);

			icon.setStatus(1);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_12_ICON1");
			icon.setIconName(DrawableIds.box_on1_c12);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);

			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_12_ICON1");
			icon.setIconName(DrawableIds.box_ing1_c12);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_12_ICON1");
			icon.setIconName(DrawableIds.box_delay1_c12);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_12_ICON1");
			icon.setIconName(DrawableIds.box_cancel1_c12);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}

		// Uses the _c13 drawables, giving the third cell of default row 3.
		if (AppUtils.nvl(iconCode).equals("TAP05_RC_1_13_ICON1")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_13_ICON1");
			icon.setIconName(DrawableIds.box_off_c13);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);

			icon.setStatus(1);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_13_ICON1");
			icon.setIconName(DrawableIds.box_on1_c13);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);
			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_13_ICON1");
			icon.setIconName(DrawableIds.box_ing1_c13);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_13_ICON1");
			icon.setIconName(DrawableIds.box_delay1_c13);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_13_ICON1");
			icon.setIconName(DrawableIds.box_cancel1_c13);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}

		// Last default code. Its five entries are the last of the 80, and its status-2 entry is
		// cell 16, closing row 3.
		if (AppUtils.nvl(iconCode).equals("TAP05_RC_1_14_ICON1")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_14_ICON1");
			icon.setIconName(DrawableIds.box_off_c14);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);

			icon.setStatus(1);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_14_ICON1");
			icon.setIconName(DrawableIds.box_on1_c14);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);

			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_14_ICON1");
			icon.setIconName(DrawableIds.box_ing1_c14);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_14_ICON1");
			icon.setIconName(DrawableIds.box_delay1_c14);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_1_14_ICON1");
			icon.setIconName(DrawableIds.box_cancel1_c14);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}
	}

	/**
	 * Same shape as loadBoxSet1 for codes that end in ICON3. Status 1 reuses the off drawable of
	 * the same colour, and statuses 2 to 5 use on3, ing2, delay2 and cancel2. onCreate reaches it
	 * only through the _RB_3_, _RW_3_ and _RC_3_ prefixes in the single-icon path;
	 * loadDefaultIcons does not call it.
	 */
	public final void loadBoxSet3(String iconCode) {
		// Reached with TAP05_RB_3_1_ICON3. Its off image box_off_b is the same one
		// TAP05_RB_1_1_ICON1 shows for status 1.
		if (AppUtils.nvl(iconCode).equals("TAP05_RB_3_1_ICON3")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_RB_3_1_ICON3");
			icon.setIconName(DrawableIds.box_off_b);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(1);
			iconItems.add(icon);

			// Status 2 here uses on3 where the set 1 code uses on1, and this is the first image
			// that tells the two sets apart.
			icon = new IconInfo();
			icon.setIcon("TAP05_RB_3_1_ICON3");
			icon.setIconName(DrawableIds.box_on3_b);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RB_3_1_ICON3");
			icon.setIconName(DrawableIds.box_ing2_b);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RB_3_1_ICON3");
			icon.setIconName(DrawableIds.box_delay2_b);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RB_3_1_ICON3");
			icon.setIconName(DrawableIds.box_cancel2_b);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}

		// The _w counterpart, with the literal isFree 1 in all five entries.
		if (AppUtils.nvl(iconCode).equals("TAP05_RW_3_1_ICON3")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_RW_3_1_ICON3");
			icon.setIconName(DrawableIds.box_off_w);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(1);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RW_3_1_ICON3");
			icon.setIconName(DrawableIds.box_on3_w);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RW_3_1_ICON3");
			icon.setIconName(DrawableIds.box_ing2_w);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RW_3_1_ICON3");
			icon.setIconName(DrawableIds.box_delay2_w);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RW_3_1_ICON3");
			icon.setIconName(DrawableIds.box_cancel2_w);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}

		// Colour 1 of set 3. Statuses 1 and 2 use freeFlag, so they carry 1 like the rest.
		if (AppUtils.nvl(iconCode).equals("TAP05_RC_3_1_ICON3")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_1_ICON3");
			icon.setIconName(DrawableIds.box_off_c1);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);

			icon.setStatus(1);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_1_ICON3");
			icon.setIconName(DrawableIds.box_on3_c1);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);

			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_1_ICON3");
			icon.setIconName(DrawableIds.box_ing2_c1);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_1_ICON3");
			icon.setIconName(DrawableIds.box_delay2_c1);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_1_ICON3");
			icon.setIconName(DrawableIds.box_cancel2_c1);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}

		// Uses the _c2 drawables. In the single-icon grid, box_cancel2_c2 lands alone in row 1.
		if (AppUtils.nvl(iconCode).equals("TAP05_RC_3_2_ICON3")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_2_ICON3");
			icon.setIconName(DrawableIds.box_off_c2);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);

			icon.setStatus(1);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_2_ICON3");
			icon.setIconName(DrawableIds.box_on3_c2);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);

			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_2_ICON3");
			icon.setIconName(DrawableIds.box_ing2_c2);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_2_ICON3");
			icon.setIconName(DrawableIds.box_delay2_c2);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_2_ICON3");
			icon.setIconName(DrawableIds.box_cancel2_c2);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}

		// Uses the _c3 drawables, the only colour block in this method without a blank line before
		// setStatus.
		if (AppUtils.nvl(iconCode).equals("TAP05_RC_3_3_ICON3")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_3_ICON3");
			icon.setIconName(DrawableIds.box_off_c3);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);
			icon.setStatus(1);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_3_ICON3");
			icon.setIconName(DrawableIds.box_on3_c3);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);
			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_3_ICON3");
			icon.setIconName(DrawableIds.box_ing2_c3);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_3_ICON3");
			icon.setIconName(DrawableIds.box_delay2_c3);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_3_ICON3");
			icon.setIconName(DrawableIds.box_cancel2_c3);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}


		// Uses the _c4 drawables. Its five entries give rows [off, on3, ing2, delay2] and
		// [cancel2].
		if (AppUtils.nvl(iconCode).equals("TAP05_RC_3_4_ICON3")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_4_ICON3");
			icon.setIconName(DrawableIds.box_off_c4);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);

			icon.setStatus(1);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_4_ICON3");
			icon.setIconName(DrawableIds.box_on3_c4);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);

			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_4_ICON3");
			icon.setIconName(DrawableIds.box_ing2_c4);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_4_ICON3");
			icon.setIconName(DrawableIds.box_delay2_c4);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_4_ICON3");
			icon.setIconName(DrawableIds.box_cancel2_c4);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}


		// Uses the _c5 drawables. The prefix TAP05_RC_3_ selected this method before the full code
		// was compared here.
		if (AppUtils.nvl(iconCode).equals("TAP05_RC_3_5_ICON3")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_5_ICON3");
			icon.setIconName(DrawableIds.box_off_c5);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);

			icon.setStatus(1);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_5_ICON3");
			icon.setIconName(DrawableIds.box_on3_c5);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);

			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_5_ICON3");
			icon.setIconName(DrawableIds.box_ing2_c5);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_5_ICON3");
			icon.setIconName(DrawableIds.box_delay2_c5);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_5_ICON3");
			icon.setIconName(DrawableIds.box_cancel2_c5);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}


		// Uses the _c6 drawables. Each comparison wraps the parameter in AppUtils.nvl, the same as
		// onCreate does.
		if (AppUtils.nvl(iconCode).equals("TAP05_RC_3_6_ICON3")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_6_ICON3");
			icon.setIconName(DrawableIds.box_off_c6);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);

			icon.setStatus(1);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_6_ICON3");
			icon.setIconName(DrawableIds.box_on3_c6);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);

			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_6_ICON3");
			icon.setIconName(DrawableIds.box_ing2_c6);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_6_ICON3");
			icon.setIconName(DrawableIds.box_delay2_c6);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_6_ICON3");
			icon.setIconName(DrawableIds.box_cancel2_c6);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}


		// Uses the _c7 drawables. After this block matches, the later ifs are still evaluated and
		// fail, so nothing more is added.
		if (AppUtils.nvl(iconCode).equals("TAP05_RC_3_7_ICON3")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_7_ICON3");
			icon.setIconName(DrawableIds.box_off_c7);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);

			icon.setStatus(1);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_7_ICON3");
			icon.setIconName(DrawableIds.box_on3_c7);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);

			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_7_ICON3");
			icon.setIconName(DrawableIds.box_ing2_c7);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_7_ICON3");
			icon.setIconName(DrawableIds.box_delay2_c7);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_7_ICON3");
			icon.setIconName(DrawableIds.box_cancel2_c7);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}


		// Uses the _c8 drawables, shared at status 1 with TAP05_RC_1_8_ICON1.
		if (AppUtils.nvl(iconCode).equals("TAP05_RC_3_8_ICON3")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_8_ICON3");
			icon.setIconName(DrawableIds.box_off_c8);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);

			icon.setStatus(1);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_8_ICON3");
			icon.setIconName(DrawableIds.box_on3_c8);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);

			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_8_ICON3");
			icon.setIconName(DrawableIds.box_ing2_c8);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_8_ICON3");
			icon.setIconName(DrawableIds.box_delay2_c8);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_8_ICON3");
			icon.setIconName(DrawableIds.box_cancel2_c8);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}


		// Uses the _c9 drawables. The fifth entry's cell gets the slot-1 listener with row index
		// 1.
		if (AppUtils.nvl(iconCode).equals("TAP05_RC_3_9_ICON3")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_9_ICON3");
			icon.setIconName(DrawableIds.box_off_c9);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);

			icon.setStatus(1);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_9_ICON3");
			icon.setIconName(DrawableIds.box_on3_c9);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);

			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_9_ICON3");
			icon.setIconName(DrawableIds.box_ing2_c9);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_9_ICON3");
			icon.setIconName(DrawableIds.box_delay2_c9);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_9_ICON3");
			icon.setIconName(DrawableIds.box_cancel2_c9);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}


		// The two-digit number still keeps the first 11 characters at TAP05_RC_3_.
		if (AppUtils.nvl(iconCode).equals("TAP05_RC_3_10_ICON3")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_10_ICON3");
			icon.setIconName(DrawableIds.box_off_c10);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);

			icon.setStatus(1);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_10_ICON3");
			icon.setIconName(DrawableIds.box_on3_c10);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);

			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_10_ICON3");
			icon.setIconName(DrawableIds.box_ing2_c10);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_10_ICON3");
			icon.setIconName(DrawableIds.box_delay2_c10);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_10_ICON3");
			icon.setIconName(DrawableIds.box_cancel2_c10);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}


		// Uses the _c11 drawables, with freeFlag on statuses 1 and 2 and a literal 1 on the
		// others.
		if (AppUtils.nvl(iconCode).equals("TAP05_RC_3_11_ICON3")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_11_ICON3");
			icon.setIconName(DrawableIds.box_off_c11);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);

			icon.setStatus(1);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_11_ICON3");
			icon.setIconName(DrawableIds.box_on3_c11);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);

			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_11_ICON3");
			icon.setIconName(DrawableIds.box_ing2_c11);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_11_ICON3");
			icon.setIconName(DrawableIds.box_delay2_c11);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_11_ICON3");
			icon.setIconName(DrawableIds.box_cancel2_c11);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}


		// Uses the _c12 drawables. All five entries keep isPlus ZERO, so the plus markers have
		// nothing to reflect.
		if (AppUtils.nvl(iconCode).equals("TAP05_RC_3_12_ICON3")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_12_ICON3");
			icon.setIconName(DrawableIds.box_off_c12);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);

			icon.setStatus(1);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_12_ICON3");
			icon.setIconName(DrawableIds.box_on3_c12);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);

			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_12_ICON3");
			icon.setIconName(DrawableIds.box_ing2_c12);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_12_ICON3");
			icon.setIconName(DrawableIds.box_delay2_c12);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_12_ICON3");
			icon.setIconName(DrawableIds.box_cancel2_c12);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}

		// Uses the _c13 drawables.
		if (AppUtils.nvl(iconCode).equals("TAP05_RC_3_13_ICON3")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_13_ICON3");
			icon.setIconName(DrawableIds.box_off_c13);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);

			icon.setStatus(1);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_13_ICON3");
			icon.setIconName(DrawableIds.box_on3_c13);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);

			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_13_ICON3");
			icon.setIconName(DrawableIds.box_ing2_c13);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_13_ICON3");
			icon.setIconName(DrawableIds.box_delay2_c13);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_13_ICON3");
			icon.setIconName(DrawableIds.box_cancel2_c13);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}

		// Last listed code. TAP05_RC_3_15_ICON3 would pass the prefix check in onCreate, match
		// nothing here, and leave an empty grid.
		if (AppUtils.nvl(iconCode).equals("TAP05_RC_3_14_ICON3")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_14_ICON3");
			icon.setIconName(DrawableIds.box_off_c14);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);

			icon.setStatus(1);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_14_ICON3");
			icon.setIconName(DrawableIds.box_on3_c14);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);

			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_14_ICON3");
			icon.setIconName(DrawableIds.box_ing2_c14);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_14_ICON3");
			icon.setIconName(DrawableIds.box_delay2_c14);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_RC_3_14_ICON3");
			icon.setIconName(DrawableIds.box_cancel2_c14);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}
	}


	/**
	 * Check-mark counterpart of loadBoxSet1. It appends five entries, statuses 1 to 5, with the
	 * check off, on1, ing1, delay1 and cancel1 drawables. onCreate calls it for the _CB_1_, _CW_1_
	 * and _CC_1_ prefixes only, so a check code never appears in the default grid.
	 */
	public final void loadCheckSet1(String iconCode) {
		// Uses the _b check drawables with the literal isFree 1.
		if (AppUtils.nvl(iconCode).equals("TAP05_CB_1_1_ICON1")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_CB_1_1_ICON1");
			icon.setIconName(DrawableIds.check_off_b);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(1);
			iconItems.add(icon);

			// Status 2 entry. No filter runs on the single-icon path, so it shows next to the
			// other four.
			icon = new IconInfo();
			icon.setIcon("TAP05_CB_1_1_ICON1");
			icon.setIconName(DrawableIds.check_on1_b);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CB_1_1_ICON1");
			icon.setIconName(DrawableIds.check_ing1_b);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CB_1_1_ICON1");
			icon.setIconName(DrawableIds.check_delay1_b);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CB_1_1_ICON1");
			icon.setIconName(DrawableIds.check_cancel1_b);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}
		// Uses the _w check drawables, with the literal isFree 1 throughout.
		if (AppUtils.nvl(iconCode).equals("TAP05_CW_1_1_ICON1")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_CW_1_1_ICON1");
			icon.setIconName(DrawableIds.check_off_w);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(1);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CW_1_1_ICON1");
			icon.setIconName(DrawableIds.check_on1_w);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CW_1_1_ICON1");
			icon.setIconName(DrawableIds.check_ing1_w);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CW_1_1_ICON1");
			icon.setIconName(DrawableIds.check_delay1_w);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CW_1_1_ICON1");
			icon.setIconName(DrawableIds.check_cancel1_w);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}

		// Colour 1 of check set 1. freeFlag is used on the first two entries.
		if (AppUtils.nvl(iconCode).equals("TAP05_CC_1_1_ICON1")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_1_ICON1");
			icon.setIconName(DrawableIds.check_off_c1);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);
			icon.setStatus(1);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_1_ICON1");
			icon.setIconName(DrawableIds.check_on1_c1);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);
			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_1_ICON1");
			icon.setIconName(DrawableIds.check_ing1_c1);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_1_ICON1");
			icon.setIconName(DrawableIds.check_delay1_c1);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_1_ICON1");
			icon.setIconName(DrawableIds.check_cancel1_c1);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}

		// Uses the _c2 check drawables.
		if (AppUtils.nvl(iconCode).equals("TAP05_CC_1_2_ICON1")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_2_ICON1");
			icon.setIconName(DrawableIds.check_off_c2);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);
			icon.setStatus(1);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_2_ICON1");
			icon.setIconName(DrawableIds.check_on1_c2);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);
			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_2_ICON1");
			icon.setIconName(DrawableIds.check_ing1_c2);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_2_ICON1");
			icon.setIconName(DrawableIds.check_delay1_c2);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_2_ICON1");
			icon.setIconName(DrawableIds.check_cancel1_c2);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}


		// Uses the _c3 check drawables. The status-5 cancel entry is the only cell of the second
		// row.
		if (AppUtils.nvl(iconCode).equals("TAP05_CC_1_3_ICON1")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_3_ICON1");
			icon.setIconName(DrawableIds.check_off_c3);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);
			icon.setStatus(1);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_3_ICON1");
			icon.setIconName(DrawableIds.check_on1_c3);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);
			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_3_ICON1");
			icon.setIconName(DrawableIds.check_ing1_c3);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_3_ICON1");
			icon.setIconName(DrawableIds.check_delay1_c3);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_3_ICON1");
			icon.setIconName(DrawableIds.check_cancel1_c3);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}

		// Uses the _c4 check drawables.
		if (AppUtils.nvl(iconCode).equals("TAP05_CC_1_4_ICON1")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_4_ICON1");
			icon.setIconName(DrawableIds.check_off_c4);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);
			icon.setStatus(1);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_4_ICON1");
			icon.setIconName(DrawableIds.check_on1_c4);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);
			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_4_ICON1");
			icon.setIconName(DrawableIds.check_ing1_c4);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_4_ICON1");
			icon.setIconName(DrawableIds.check_delay1_c4);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_4_ICON1");
			icon.setIconName(DrawableIds.check_cancel1_c4);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}

		// Uses the _c5 check drawables. The match needs the exact full code, so a different suffix
		// after TAP05_CC_1_5_ adds nothing.
		if (AppUtils.nvl(iconCode).equals("TAP05_CC_1_5_ICON1")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_5_ICON1");
			icon.setIconName(DrawableIds.check_off_c5);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);
			icon.setStatus(1);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_5_ICON1");
			icon.setIconName(DrawableIds.check_on1_c5);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);
			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_5_ICON1");
			icon.setIconName(DrawableIds.check_ing1_c5);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_5_ICON1");
			icon.setIconName(DrawableIds.check_delay1_c5);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_5_ICON1");
			icon.setIconName(DrawableIds.check_cancel1_c5);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}

		// Uses the _c6 check drawables.
		if (AppUtils.nvl(iconCode).equals("TAP05_CC_1_6_ICON1")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_6_ICON1");
			icon.setIconName(DrawableIds.check_off_c6);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);
			icon.setStatus(1);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_6_ICON1");
			icon.setIconName(DrawableIds.check_on1_c6);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);
			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_6_ICON1");
			icon.setIconName(DrawableIds.check_ing1_c6);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_6_ICON1");
			icon.setIconName(DrawableIds.check_delay1_c6);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_6_ICON1");
			icon.setIconName(DrawableIds.check_cancel1_c6);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}

		// Uses the _c7 check drawables. The order of the setters only matters in that add comes
		// last, after every field is set.
		if (AppUtils.nvl(iconCode).equals("TAP05_CC_1_7_ICON1")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_7_ICON1");
			icon.setIconName(DrawableIds.check_off_c7);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);
			icon.setStatus(1);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_7_ICON1");
			icon.setIconName(DrawableIds.check_on1_c7);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);
			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_7_ICON1");
			icon.setIconName(DrawableIds.check_ing1_c7);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_7_ICON1");
			icon.setIconName(DrawableIds.check_delay1_c7);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_7_ICON1");
			icon.setIconName(DrawableIds.check_cancel1_c7);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}

		// Uses the _c8 check drawables.
		if (AppUtils.nvl(iconCode).equals("TAP05_CC_1_8_ICON1")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_8_ICON1");
			icon.setIconName(DrawableIds.check_off_c8);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);
			icon.setStatus(1);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_8_ICON1");
			icon.setIconName(DrawableIds.check_on1_c8);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);
			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_8_ICON1");
			icon.setIconName(DrawableIds.check_ing1_c8);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_8_ICON1");
			icon.setIconName(DrawableIds.check_delay1_c8);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_8_ICON1");
			icon.setIconName(DrawableIds.check_cancel1_c8);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}

		// Uses the _c9 check drawables.
		if (AppUtils.nvl(iconCode).equals("TAP05_CC_1_9_ICON1")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_9_ICON1");
			icon.setIconName(DrawableIds.check_off_c9);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);
			icon.setStatus(1);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_9_ICON1");
			icon.setIconName(DrawableIds.check_on1_c9);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);
			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_9_ICON1");
			icon.setIconName(DrawableIds.check_ing1_c9);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_9_ICON1");
			icon.setIconName(DrawableIds.check_delay1_c9);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_9_ICON1");
			icon.setIconName(DrawableIds.check_cancel1_c9);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}

		// Two-digit code, still routed by the TAP05_CC_1_ prefix.
		if (AppUtils.nvl(iconCode).equals("TAP05_CC_1_10_ICON1")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_10_ICON1");
			icon.setIconName(DrawableIds.check_off_c10);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);
			icon.setStatus(1);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_10_ICON1");
			icon.setIconName(DrawableIds.check_on1_c10);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);
			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_10_ICON1");
			icon.setIconName(DrawableIds.check_ing1_c10);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_10_ICON1");
			icon.setIconName(DrawableIds.check_delay1_c10);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_10_ICON1");
			icon.setIconName(DrawableIds.check_cancel1_c10);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}

		// Uses the _c11 check drawables.
		if (AppUtils.nvl(iconCode).equals("TAP05_CC_1_11_ICON1")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_11_ICON1");
			icon.setIconName(DrawableIds.check_off_c11);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);
			icon.setStatus(1);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_11_ICON1");
			icon.setIconName(DrawableIds.check_on1_c11);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);
			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_11_ICON1");
			icon.setIconName(DrawableIds.check_ing1_c11);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_11_ICON1");
			icon.setIconName(DrawableIds.check_delay1_c11);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_11_ICON1");
			icon.setIconName(DrawableIds.check_cancel1_c11);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}

		// Uses the _c12 check drawables.
		if (AppUtils.nvl(iconCode).equals("TAP05_CC_1_12_ICON1")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_12_ICON1");
			icon.setIconName(DrawableIds.check_off_c12);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);
			icon.setStatus(1);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_12_ICON1");
			icon.setIconName(DrawableIds.check_on1_c12);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);
			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_12_ICON1");
			icon.setIconName(DrawableIds.check_ing1_c12);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_12_ICON1");
			icon.setIconName(DrawableIds.check_delay1_c12);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_12_ICON1");
			icon.setIconName(DrawableIds.check_cancel1_c12);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}

		// Uses the _c13 check drawables, with blank lines before two of the setStatus calls that
		// change nothing.
		if (AppUtils.nvl(iconCode).equals("TAP05_CC_1_13_ICON1")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_13_ICON1");
			icon.setIconName(DrawableIds.check_off_c13);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);

			icon.setStatus(1);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_13_ICON1");
			icon.setIconName(DrawableIds.check_on1_c13);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);

			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_13_ICON1");
			icon.setIconName(DrawableIds.check_ing1_c13);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_13_ICON1");
			icon.setIconName(DrawableIds.check_delay1_c13);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_13_ICON1");
			icon.setIconName(DrawableIds.check_cancel1_c13);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}

		// Last check set 1 code. An unlisted TAP05_CC_1_ code leaves iconItems empty, and
		// renderRows then shows an empty grid.
		if (AppUtils.nvl(iconCode).equals("TAP05_CC_1_14_ICON1")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_14_ICON1");
			icon.setIconName(DrawableIds.check_off_c14);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);

			icon.setStatus(1);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_14_ICON1");
			icon.setIconName(DrawableIds.check_on1_c14);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);

			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_14_ICON1");
			icon.setIconName(DrawableIds.check_ing1_c14);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_14_ICON1");
			icon.setIconName(DrawableIds.check_delay1_c14);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_1_14_ICON1");
			icon.setIconName(DrawableIds.check_cancel1_c14);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}
	}


	/**
	 * Check-mark counterpart of loadBoxSet3 for codes ending in ICON3. Status 1 reuses the check
	 * off drawable, and statuses 2 to 5 use on3, ing2, delay2 and cancel2. onCreate calls it for
	 * the _CB_3_, _CW_3_ and _CC_3_ prefixes.
	 */
	public final void loadCheckSet3(String iconCode) {
		// Reached with TAP05_CB_3_1_ICON3. check_off_b is shared with TAP05_CB_1_1_ICON1.
		if (AppUtils.nvl(iconCode).equals("TAP05_CB_3_1_ICON3")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_CB_3_1_ICON3");
			icon.setIconName(DrawableIds.check_off_b);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(1);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CB_3_1_ICON3");
			icon.setIconName(DrawableIds.check_on3_b);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CB_3_1_ICON3");
			icon.setIconName(DrawableIds.check_ing2_b);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CB_3_1_ICON3");
			icon.setIconName(DrawableIds.check_delay2_b);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CB_3_1_ICON3");
			icon.setIconName(DrawableIds.check_cancel2_b);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}

		// Uses the _w check drawables with the literal isFree 1.
		if (AppUtils.nvl(iconCode).equals("TAP05_CW_3_1_ICON3")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_CW_3_1_ICON3");
			icon.setIconName(DrawableIds.check_off_w);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(1);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CW_3_1_ICON3");
			icon.setIconName(DrawableIds.check_on3_w);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CW_3_1_ICON3");
			icon.setIconName(DrawableIds.check_ing2_w);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CW_3_1_ICON3");
			icon.setIconName(DrawableIds.check_delay2_w);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CW_3_1_ICON3");
			icon.setIconName(DrawableIds.check_cancel2_w);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}


		// Colour 1 of check set 3. freeFlag is on statuses 1 and 2.
		if (AppUtils.nvl(iconCode).equals("TAP05_CC_3_1_ICON3")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_1_ICON3");
			icon.setIconName(DrawableIds.check_off_c1);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);
			icon.setStatus(1);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_1_ICON3");
			icon.setIconName(DrawableIds.check_on3_c1);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);
			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_1_ICON3");
			icon.setIconName(DrawableIds.check_ing2_c1);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_1_ICON3");
			icon.setIconName(DrawableIds.check_delay2_c1);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_1_ICON3");
			icon.setIconName(DrawableIds.check_cancel2_c1);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}

		// Uses the _c2 check drawables.
		if (AppUtils.nvl(iconCode).equals("TAP05_CC_3_2_ICON3")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_2_ICON3");
			icon.setIconName(DrawableIds.check_off_c2);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);
			icon.setStatus(1);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_2_ICON3");
			icon.setIconName(DrawableIds.check_on3_c2);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);
			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_2_ICON3");
			icon.setIconName(DrawableIds.check_ing2_c2);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_2_ICON3");
			icon.setIconName(DrawableIds.check_delay2_c2);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_2_ICON3");
			icon.setIconName(DrawableIds.check_cancel2_c2);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}

		// Uses the _c3 check drawables.
		if (AppUtils.nvl(iconCode).equals("TAP05_CC_3_3_ICON3")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_3_ICON3");
			icon.setIconName(DrawableIds.check_off_c3);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);
			icon.setStatus(1);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_3_ICON3");
			icon.setIconName(DrawableIds.check_on3_c3);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);
			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_3_ICON3");
			icon.setIconName(DrawableIds.check_ing2_c3);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_3_ICON3");
			icon.setIconName(DrawableIds.check_delay2_c3);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_3_ICON3");
			icon.setIconName(DrawableIds.check_cancel2_c3);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}

		// Uses the _c4 check drawables. Five entries give one full row plus one cell.
		if (AppUtils.nvl(iconCode).equals("TAP05_CC_3_4_ICON3")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_4_ICON3");
			icon.setIconName(DrawableIds.check_off_c4);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);
			icon.setStatus(1);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_4_ICON3");
			icon.setIconName(DrawableIds.check_on3_c4);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);
			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_4_ICON3");
			icon.setIconName(DrawableIds.check_ing2_c4);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_4_ICON3");
			icon.setIconName(DrawableIds.check_delay2_c4);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_4_ICON3");
			icon.setIconName(DrawableIds.check_cancel2_c4);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}

		// Uses the _c5 check drawables.
		if (AppUtils.nvl(iconCode).equals("TAP05_CC_3_5_ICON3")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_5_ICON3");
			icon.setIconName(DrawableIds.check_off_c5);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);
			icon.setStatus(1);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_5_ICON3");
			icon.setIconName(DrawableIds.check_on3_c5);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);
			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_5_ICON3");
			icon.setIconName(DrawableIds.check_ing2_c5);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_5_ICON3");
			icon.setIconName(DrawableIds.check_delay2_c5);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_5_ICON3");
			icon.setIconName(DrawableIds.check_cancel2_c5);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}

		// Uses the _c6 check drawables.
		if (AppUtils.nvl(iconCode).equals("TAP05_CC_3_6_ICON3")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_6_ICON3");
			icon.setIconName(DrawableIds.check_off_c6);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);
			icon.setStatus(1);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_6_ICON3");
			icon.setIconName(DrawableIds.check_on3_c6);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);
			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_6_ICON3");
			icon.setIconName(DrawableIds.check_ing2_c6);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_6_ICON3");
			icon.setIconName(DrawableIds.check_delay2_c6);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_6_ICON3");
			icon.setIconName(DrawableIds.check_cancel2_c6);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}

		// Uses the _c7 check drawables.
		if (AppUtils.nvl(iconCode).equals("TAP05_CC_3_7_ICON3")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_7_ICON3");
			icon.setIconName(DrawableIds.check_off_c7);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);
			icon.setStatus(1);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_7_ICON3");
			icon.setIconName(DrawableIds.check_on3_c7);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);
			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_7_ICON3");
			icon.setIconName(DrawableIds.check_ing2_c7);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_7_ICON3");
			icon.setIconName(DrawableIds.check_delay2_c7);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_7_ICON3");
			icon.setIconName(DrawableIds.check_cancel2_c7);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}


		// Uses the _c8 check drawables.
		if (AppUtils.nvl(iconCode).equals("TAP05_CC_3_8_ICON3")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_8_ICON3");
			icon.setIconName(DrawableIds.check_off_c8);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);
			icon.setStatus(1);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_8_ICON3");
			icon.setIconName(DrawableIds.check_on3_c8);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);

			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_8_ICON3");
			icon.setIconName(DrawableIds.check_ing2_c8);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_8_ICON3");
			icon.setIconName(DrawableIds.check_delay2_c8);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_8_ICON3");
			icon.setIconName(DrawableIds.check_cancel2_c8);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}


		// Uses the _c9 check drawables.
		if (AppUtils.nvl(iconCode).equals("TAP05_CC_3_9_ICON3")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_9_ICON3");
			icon.setIconName(DrawableIds.check_off_c9);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);

			icon.setStatus(1);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_9_ICON3");
			icon.setIconName(DrawableIds.check_on3_c9);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);
			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_9_ICON3");
			icon.setIconName(DrawableIds.check_ing2_c9);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_9_ICON3");
			icon.setIconName(DrawableIds.check_delay2_c9);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_9_ICON3");
			icon.setIconName(DrawableIds.check_cancel2_c9);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}


		// Two-digit code, still carrying the TAP05_CC_3_ prefix.
		if (AppUtils.nvl(iconCode).equals("TAP05_CC_3_10_ICON3")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_10_ICON3");
			icon.setIconName(DrawableIds.check_off_c10);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);

			icon.setStatus(1);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_10_ICON3");
			icon.setIconName(DrawableIds.check_on3_c10);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);

			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_10_ICON3");
			icon.setIconName(DrawableIds.check_ing2_c10);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_10_ICON3");
			icon.setIconName(DrawableIds.check_delay2_c10);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_10_ICON3");
			icon.setIconName(DrawableIds.check_cancel2_c10);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}


		// Uses the _c11 check drawables.
		if (AppUtils.nvl(iconCode).equals("TAP05_CC_3_11_ICON3")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_11_ICON3");
			icon.setIconName(DrawableIds.check_off_c11);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);

			icon.setStatus(1);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_11_ICON3");
			icon.setIconName(DrawableIds.check_on3_c11);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);

			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_11_ICON3");
			icon.setIconName(DrawableIds.check_ing2_c11);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_11_ICON3");
			icon.setIconName(DrawableIds.check_delay2_c11);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_11_ICON3");
			icon.setIconName(DrawableIds.check_cancel2_c11);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}


		// Uses the _c12 check drawables.
		if (AppUtils.nvl(iconCode).equals("TAP05_CC_3_12_ICON3")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_12_ICON3");
			icon.setIconName(DrawableIds.check_off_c12);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);

			icon.setStatus(1);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_12_ICON3");
			icon.setIconName(DrawableIds.check_on3_c12);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);

			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_12_ICON3");
			icon.setIconName(DrawableIds.check_ing2_c12);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_12_ICON3");
			icon.setIconName(DrawableIds.check_delay2_c12);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_12_ICON3");
			icon.setIconName(DrawableIds.check_cancel2_c12);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}


		// Uses the _c13 check drawables.
		if (AppUtils.nvl(iconCode).equals("TAP05_CC_3_13_ICON3")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_13_ICON3");
			icon.setIconName(DrawableIds.check_off_c13);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);

			icon.setStatus(1);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_13_ICON3");
			icon.setIconName(DrawableIds.check_on3_c13);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);

			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_13_ICON3");
			icon.setIconName(DrawableIds.check_ing2_c13);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_13_ICON3");
			icon.setIconName(DrawableIds.check_delay2_c13);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_13_ICON3");
			icon.setIconName(DrawableIds.check_cancel2_c13);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}

		// Last listed code of the last loader. A code past 14 under any prefix adds nothing.
		if (AppUtils.nvl(iconCode).equals("TAP05_CC_3_14_ICON3")) {
			IconInfo icon;

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_14_ICON3");
			icon.setIconName(DrawableIds.check_off_c14);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);

			icon.setStatus(1);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_14_ICON3");
			icon.setIconName(DrawableIds.check_on3_c14);
			icon.setIsPlus(ZERO);
			icon.setIsFree(this.freeFlag);

			icon.setStatus(2);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_14_ICON3");
			icon.setIconName(DrawableIds.check_ing2_c14);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(3);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_14_ICON3");
			icon.setIconName(DrawableIds.check_delay2_c14);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(4);
			iconItems.add(icon);

			icon = new IconInfo();
			icon.setIcon("TAP05_CC_3_14_ICON3");
			icon.setIconName(DrawableIds.check_cancel2_c14);
			icon.setIsPlus(ZERO);
			icon.setIsFree(1);
			icon.setStatus(5);
			iconItems.add(icon);
		}
	}

	/**
	 * Rebuilds rows from iconItems and redraws the grid, so it should be called after iconItems
	 * changes. Items are packed four to a row in order, with itemCount cycling from 1 to 4. A row
	 * is added when its fourth slot fills or when the last item lands in it, so a partial last row
	 * is kept. Example: 5 items give row 0 with items 0 to 3 and row 1 with item 4 in slot 1, 16
	 * give four full rows, and 0 give no rows.
	 */
	public final void renderRows() {
		// Cleared so a second call does not append onto earlier rows, and row indices start again
		// from 0.
		rows.clear();

		int itemCount = 0;
		// Slots left unfilled keep whatever a fresh IconInfo holds. The view code below treats an
		// iconName equal to ZERO as an empty slot.
		IconInfo rowItem = new IconInfo();

		for (int idx = 0; idx < iconItems.size(); idx++) {
			itemCount++;
			if (itemCount == 1) {
				rowItem.setIcon1(iconItems.get(idx).icon);
				rowItem.setIconName1(iconItems.get(idx).iconName);
				rowItem.setIsPlus1(iconItems.get(idx).isPlus);
				rowItem.setIsFree1(iconItems.get(idx).isFree);
				rowItem.setStatus1(iconItems.get(idx).status);
				// The last item landed in slot 1, so the partial row is added now, because no
				// fourth item will come to add it.
				if (iconItems.size() == idx + 1) rows.add(rowItem);
			} else if (itemCount == 2) {
				rowItem.setIcon2(iconItems.get(idx).icon);
				rowItem.setIconName2(iconItems.get(idx).iconName);
				rowItem.setIsPlus2(iconItems.get(idx).isPlus);
				rowItem.setIsFree2(iconItems.get(idx).isFree);
				rowItem.setStatus2(iconItems.get(idx).status);
				// Example: with 6 items, index 5 lands here and closes a two-slot row.
				if (iconItems.size() == idx + 1) rows.add(rowItem);
			} else if (itemCount == 3) {
				rowItem.setIcon3(iconItems.get(idx).icon);
				rowItem.setIconName3(iconItems.get(idx).iconName);
				rowItem.setIsPlus3(iconItems.get(idx).isPlus);
				rowItem.setIsFree3(iconItems.get(idx).isFree);
				rowItem.setStatus3(iconItems.get(idx).status);
				// Example: with 7 items, index 6 lands here and closes a three-slot row.
				if (iconItems.size() == idx + 1) rows.add(rowItem);
			} else if (itemCount == 4) {
				rowItem.setIcon4(iconItems.get(idx).icon);
				rowItem.setIconName4(iconItems.get(idx).iconName);
				rowItem.setIsPlus4(iconItems.get(idx).isPlus);
				rowItem.setIsFree4(iconItems.get(idx).isFree);
				rowItem.setStatus4(iconItems.get(idx).status);

				// A full row is added here even when this is the last item. For example, 8 items
				// end exactly here and leave no extra row.
				rows.add(rowItem);

				itemCount = 0;
				// A fresh IconInfo for the next row, so later writes do not change the row just
				// added.
				rowItem = new IconInfo();
			}
		}


		// Old row views are removed first, so the grid holds exactly one view per rows entry.
		photoLayout.removeAllViews();

		for (int i = 0; i < rows.size(); i++) {
			// One inflated row per rows entry. With a null parent, the root's XML layout
			// attributes are not applied, and addView gives it photoLayout's default layout
			// params.
			View innerView = LayoutInflater.from(this).inflate(LayoutRes.icon_photo_item, null);

			ImageView photo1 = (ImageView) innerView.findViewById(ViewIds.iv_photo1);
			ImageView photo2 = (ImageView) innerView.findViewById(ViewIds.iv_photo2);
			ImageView photo3 = (ImageView) innerView.findViewById(ViewIds.iv_photo3);
			ImageView photo4 = (ImageView) innerView.findViewById(ViewIds.iv_photo4);

			RelativeLayout relativePhoto1 = (RelativeLayout) innerView.findViewById(ViewIds.rl_photo1);
			RelativeLayout relativePhoto2 = (RelativeLayout) innerView.findViewById(ViewIds.rl_photo2);
			RelativeLayout relativePhoto3 = (RelativeLayout) innerView.findViewById(ViewIds.rl_photo3);
			RelativeLayout relativePhoto4 = (RelativeLayout) innerView.findViewById(ViewIds.rl_photo4);

			ImageView premium1 = (ImageView) innerView.findViewById(ViewIds.iv_premium1);
			ImageView premium2 = (ImageView) innerView.findViewById(ViewIds.iv_premium2);
			ImageView premium3 = (ImageView) innerView.findViewById(ViewIds.iv_premium3);
			ImageView premium4 = (ImageView) innerView.findViewById(ViewIds.iv_premium4);

			ImageView plus1 = (ImageView) innerView.findViewById(ViewIds.iv_plus1);
			ImageView plus2 = (ImageView) innerView.findViewById(ViewIds.iv_plus2);
			ImageView plus3 = (ImageView) innerView.findViewById(ViewIds.iv_plus3);
			ImageView plus4 = (ImageView) innerView.findViewById(ViewIds.iv_plus4);

			// A slot whose iconName is ZERO is set to GONE, which removes it from layout, so the
			// trailing slots of a partial last row take no space.
			if (rows.get(i).iconName1 != ZERO) {
				photo1.setImageResource(rows.get(i).iconName1);
				photo1.setVisibility(View.VISIBLE);
			} else {
				photo1.setVisibility(View.GONE);
			}

			if (rows.get(i).iconName2 != ZERO) {
				photo2.setImageResource(rows.get(i).iconName2);
				photo2.setVisibility(View.VISIBLE);
			} else {
				photo2.setVisibility(View.GONE);
			}

			if (rows.get(i).iconName3 != ZERO) {
				photo3.setImageResource(rows.get(i).iconName3);
				photo3.setVisibility(View.VISIBLE);
			} else {
				photo3.setVisibility(View.GONE);
			}

			if (rows.get(i).iconName4 != ZERO) {
				photo4.setImageResource(rows.get(i).iconName4);
				photo4.setVisibility(View.VISIBLE);
			} else {
				photo4.setVisibility(View.GONE);
			}


			// Every badge gets the premium image, all badges and plus markers are then hidden, and
			// only the badges are shown again below, slot by slot. The plus markers stay hidden in
			// every row.
			premium1.setImageResource(DrawableIds.premium);
			premium2.setImageResource(DrawableIds.premium);
			premium3.setImageResource(DrawableIds.premium);
			premium4.setImageResource(DrawableIds.premium);


			premium1.setVisibility(View.GONE);
			premium2.setVisibility(View.GONE);
			premium3.setVisibility(View.GONE);
			premium4.setVisibility(View.GONE);

			plus1.setVisibility(View.GONE);
			plus2.setVisibility(View.GONE);
			plus3.setVisibility(View.GONE);
			plus4.setVisibility(View.GONE);

			// A badge is shown only for a filled slot whose isFree is ZERO. Every shown loader
			// sets isFree to 1, so the badges stay hidden.
			if (rows.get(i).iconName1 != ZERO && rows.get(i).isFree1 == ZERO) {
				premium1.setVisibility(View.VISIBLE);
			} else {
				premium1.setVisibility(View.GONE);
			}

			if (rows.get(i).iconName2 != ZERO && rows.get(i).isFree2 == ZERO) {
				premium2.setVisibility(View.VISIBLE);
			} else {
				premium2.setVisibility(View.GONE);
			}

			if (rows.get(i).iconName3 != ZERO && rows.get(i).isFree3 == ZERO) {
				premium3.setVisibility(View.VISIBLE);
			} else {
				premium3.setVisibility(View.GONE);
			}

			if (rows.get(i).iconName4 != ZERO && rows.get(i).isFree4 == ZERO) {
				premium4.setVisibility(View.VISIBLE);
			} else {
				premium4.setVisibility(View.GONE);
			}

			// Each column gets a different listener class, built with this activity and the row
			// index i. The column is told apart only by which class is attached, so reordering
			// these four lines changes what each cell does.
			relativePhoto1.setOnClickListener(new IconItemClickListener(this, i));
			relativePhoto2.setOnClickListener(new IconItemClickListener2(this, i));
			relativePhoto3.setOnClickListener(new DiaryIconClickListener5(this, i));
			relativePhoto4.setOnClickListener(new DiaryCheckIconClickListener(this, i));

			// Rows are appended in the order of rows, so a row view's position in photoLayout
			// equals the index its listeners received.
			photoLayout.addView(innerView);

		}
	}

	/**
	 * Ends the screen with the chosen icon and RESULT_OK. context.oneIconUpdate chooses between
	 * two results. Update carries the diary position, icon tag, icon code, drawable id and status.
	 * Insert carries only the code and drawable id. setResult comes before finish so the result
	 * reaches the caller, and overridePendingTransition right after finish gives the closing a
	 * fade.
	 */
	public static void finishWithIcon(DiaryCheckIconActivity context, String icon, int iconName, int iconStatus) {
		if (context.oneIconUpdate) {  //아이콘 하나만 바로 변경할 경우
			// The keys diaryItemViewTag and iconTag mirror the names onCreate reads, so the caller
			// gets back the same values it sent.
			Intent updateIntent = new Intent().putExtra("action", "Update");

			updateIntent.putExtra("diaryItemViewTag", context.diaryItemPosition);
			updateIntent.putExtra("iconTag", context.iconTag);
			updateIntent.putExtra("icon", icon);
			updateIntent.putExtra("iconName", iconName);
			// Only the Update result carries the status, for example 5 when the cancel variant was
			// picked.
			updateIntent.putExtra("status", iconStatus);

			context.setResult(Activity.RESULT_OK, updateIntent);

			context.finish();
			context.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
		} else {  //아이콘 삽입
			// Insert sends no status, position or tag, so a receiver reading those keys gets its
			// own defaults.
			Intent intent = new Intent();
			intent.putExtra("action", "Insert");
			intent.putExtra("icon", icon);
			intent.putExtra("iconName", iconName);

			context.setResult(Activity.RESULT_OK, intent);

			context.finish();
			context.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
		}
	}
}
