/*
 * Shows a popup screen with seven clickable rows, each handing this activity to its own listener
 * class, and styles every row from the static ThemeSettings values. onCreate looks up all views
 * and colors them, hides or shows three premium markers, attaches the listeners and plays an entry
 * animation on the popup. updatePremiumViews runs a purchase check at creation and again on every
 * resume. The static showConfirmDialog builds a yes/no dialog whose OK row goes to
 * PaymentFrameClick. It reads the colors stored by onCreate, so it should only be called after
 * onCreate has run.
 */
package kr.co.cysaria.mylog.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Looper;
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
import app.res.StringResources;
import app.res.StyleRes;
import app.res.ViewIds;

import app.listeners.BaseActivity;
import app.listeners.MessageHandler;
import app.listeners.DialogCloseListener5;
import app.listeners.DialogCloseListener7;
import app.listeners.DialogCloseListener9;
import app.listeners.ConsumeClickListener;
import app.listeners.PaymentFrameClick;
import app.listeners.DialogCancelListener4;
import app.listeners.FrameTypeAddClickListener;
import app.listeners.DiaryAddClickListener;
import app.listeners.DiaryFrameTypeAddClickListener;
import app.listeners.DiaryFrameTypeClickListener;
import app.listeners.DiaryFrameTypeAddClickListener2;
import app.listeners.FrameTypeEightClickListener;
import app.listeners.FrameTypeNineClickListener;
import app.listeners.DiaryFrameTypeCloseListener;
import app.listeners.FrameTypeCloseListener;


import kr.co.cysaria.mylog.MyLogApplication;

import app.util.ActivityHelper;
import app.util.ThemeSettings;
import app.util.AppUtils;
import androidx.appcompat.app.AlertDialog;

/**
 * Every view field and value is public, and the activity itself is passed to each listener, so
 * those listener classes can reach all of this state.
 */
public class DiaryFrameTypeActivity extends BaseActivity {

	public LinearLayout topLayout, popLayout, topRoundLayout, bodyLayout;
	public RelativeLayout closeLayout;
	public ImageView closeImage;
	public LinearLayout tagLayout, tagItemLayout;
	public ImageView tagItemImage;
	public TextView tagItemText;
	public LinearLayout oneLayout, oneItemLayout;
	public ImageView oneItemImage;
	public TextView oneItemText;
	public LinearLayout twoLayout, twoLeftItemLayout, twoRightItemLayout;
	public ImageView twoLeftItemImage, twoRightItemImage;
	public TextView twoItemText;
	public LinearLayout threeLayout, threeLeftItemLayout, threeCenterItemLayout, threeRightItemLayout;
	public ImageView threeLeftItemImage, threeCenterItemImage, threeRightItemImage;
	public TextView threeItemText;
	public LinearLayout fourLayout, fourOneItemLayout, fourTwoItemLayout, fourThreeItemLayout, fourFourItemLayout;
	public ImageView fourOneItemImage, fourTwoItemImage, fourThreeItemImage, fourFourItemImage;
	public TextView fourItemText;
	public LinearLayout spaceLayout, spaceItemLayout;
	public TextView spaceItemTextView;
	public LinearLayout lineLayout, lineItemLayout;
	public TextView lineItemText;

	public ImageView twoItemPremiumImage, threeItemPremiumImage, fourItemPremiumImage;

	/**
	 * Filled from the launching intent in onCreate, defaulting to false and 0 when the extras are
	 * absent; nothing in this class reads them again.
	 */
	public boolean isTagItem = false;
	public int appendItemOrderNum = 0;

	/**
	 * Holds the result of the latest purchase check; it stays false until updatePremiumViews first
	 * runs.
	 */
	public boolean isPremium = false;

	/**
	 * Both colors start fully transparent (0) and are replaced from ThemeSettings in onCreate.
	 * showConfirmDialog reads them from the activity it is given, so a dialog shown before
	 * onCreate would get transparent colors.
	 */
	public int textColor = 0x00000000, bgColor = 0x00000000;


	public DiaryFrameTypeActivity() {
		// Handler bound to the main looper; the instance itself is not kept.
		new MessageHandler(Looper.getMainLooper());
	}


	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A window feature has to be requested before setContentView. A failure is swallowed so
		// that creation carries on with the default window.
		try {
			requestWindowFeature(Window.FEATURE_NO_TITLE);
		} catch (Exception ex) {}
		setContentView(LayoutRes.activity_diary_frame_type);

		final Intent intent = getIntent();

		// Missing extras give false and 0 rather than failing.
		isTagItem = intent.getBooleanExtra("isTagItem", false);
		appendItemOrderNum = intent.getIntExtra("appendItemOrderNum", 0);

		MyLogApplication appState = ((MyLogApplication) getApplication());

		// Each cast has to match the widget type declared in activity_diary_frame_type. A mismatch
		// throws ClassCastException here and aborts onCreate.
		topLayout = (LinearLayout) findViewById(ViewIds.ll_top);
		popLayout = (LinearLayout) findViewById(ViewIds.ll_pop);
		topRoundLayout = (LinearLayout) findViewById(ViewIds.ll_top_round);
		LinearLayout topBgLayout = (LinearLayout) findViewById(ViewIds.ll_top_bg);
		bodyLayout = (LinearLayout) findViewById(ViewIds.ll_body);
		closeLayout = (RelativeLayout) findViewById(ViewIds.rl_close);
		closeImage = (ImageView) findViewById(ViewIds.iv_close);
		ScrollView scrollView = (ScrollView) findViewById(ViewIds.sv_scroll);
		tagLayout = (LinearLayout) findViewById(ViewIds.ll_tag);
		tagItemLayout = (LinearLayout) findViewById(ViewIds.ll_tag_item);
		tagItemImage = (ImageView) findViewById(ViewIds.iv_tag_item);
		tagItemText = (TextView) findViewById(ViewIds.tv_tag_item);
		oneLayout = (LinearLayout) findViewById(ViewIds.ll_one);
		oneItemLayout = (LinearLayout) findViewById(ViewIds.ll_one_item);
		oneItemImage = (ImageView) findViewById(ViewIds.iv_one_item);
		oneItemText = (TextView) findViewById(ViewIds.tv_one_item);
		twoLayout = (LinearLayout) findViewById(ViewIds.ll_two);
		twoLeftItemLayout = (LinearLayout) findViewById(ViewIds.ll_two_left_item);
		twoLeftItemImage = (ImageView) findViewById(ViewIds.iv_two_left_item);
		twoRightItemLayout = (LinearLayout) findViewById(ViewIds.ll_two_right_item);
		twoRightItemImage = (ImageView) findViewById(ViewIds.iv_two_right_item);
		twoItemText = (TextView) findViewById(ViewIds.tv_two_item);
		threeLayout = (LinearLayout) findViewById(ViewIds.ll_three);
		threeLeftItemLayout = (LinearLayout) findViewById(ViewIds.ll_three_left_item);
		threeLeftItemImage = (ImageView) findViewById(ViewIds.iv_three_left_item);
		threeCenterItemLayout = (LinearLayout) findViewById(ViewIds.ll_three_center_item);
		threeCenterItemImage = (ImageView) findViewById(ViewIds.iv_three_center_item);
		threeRightItemLayout = (LinearLayout) findViewById(ViewIds.ll_three_right_item);
		threeRightItemImage = (ImageView) findViewById(ViewIds.iv_three_right_item);
		threeItemText = (TextView) findViewById(ViewIds.tv_three_item);
		fourLayout = (LinearLayout) findViewById(ViewIds.ll_four);
		fourOneItemLayout = (LinearLayout) findViewById(ViewIds.ll_four_one_item);
		fourOneItemImage = (ImageView) findViewById(ViewIds.iv_four_one_item);
		fourTwoItemLayout = (LinearLayout) findViewById(ViewIds.ll_four_two_item);
		fourTwoItemImage = (ImageView) findViewById(ViewIds.iv_four_two_item);
		fourThreeItemLayout = (LinearLayout) findViewById(ViewIds.ll_four_three_item);
		fourThreeItemImage = (ImageView) findViewById(ViewIds.iv_four_three_item);
		fourFourItemLayout = (LinearLayout) findViewById(ViewIds.ll_four_four_item);
		fourFourItemImage = (ImageView) findViewById(ViewIds.iv_four_four_item);
		fourItemText = (TextView) findViewById(ViewIds.tv_four_item);
		spaceLayout = (LinearLayout) findViewById(ViewIds.ll_space);
		spaceItemLayout = (LinearLayout) findViewById(ViewIds.ll_space_item);
		spaceItemTextView = (TextView) findViewById(ViewIds.tv_space_item);
		lineLayout = (LinearLayout) findViewById(ViewIds.ll_line);
		lineItemLayout = (LinearLayout) findViewById(ViewIds.ll_line_item);
		lineItemText = (TextView) findViewById(ViewIds.tv_line_item);

		twoItemPremiumImage = (ImageView) findViewById(ViewIds.iv_two_item_premium);
		threeItemPremiumImage = (ImageView) findViewById(ViewIds.iv_three_item_premium);
		fourItemPremiumImage = (ImageView) findViewById(ViewIds.iv_four_item_premium);


		@SuppressWarnings("unused")
		ActivityHelper helper = new ActivityHelper(DiaryFrameTypeActivity.this);

		// getInstance is called before each static read, but its return value is ignored. The
		// values actually come from ThemeSettings' static fields.
		ThemeSettings.getInstance();
		int iconType = ThemeSettings.iconType;

		ThemeSettings.getInstance();
		ThemeSettings.getInstance();
        textColor = ThemeSettings.textColor;
        ThemeSettings.getInstance();
        ThemeSettings.getInstance();
        // The popup background uses bgColor6, not a general background field. Every item box and
        // the confirm dialog share this value through the bgColor field.
        bgColor = ThemeSettings.bgColor6;
        ThemeSettings.getInstance();
        ThemeSettings.getInstance();
        int lineColor = ThemeSettings.lineColor;


		// All seven row labels get the app font at size 16. The confirm dialog uses 15.
		AppUtils.setFontType(this, tagItemText, 16);
		AppUtils.setFontType(this, oneItemText, 16);
		AppUtils.setFontType(this, twoItemText, 16);
		AppUtils.setFontType(this, threeItemText, 16);
		AppUtils.setFontType(this, fourItemText, 16);
		AppUtils.setFontType(this, spaceItemTextView, 16);
		AppUtils.setFontType(this, lineItemText, 16);

		tagItemText.setTextColor(textColor);
		oneItemText.setTextColor(textColor);
		twoItemText.setTextColor(textColor);
		threeItemText.setTextColor(textColor);
		fourItemText.setTextColor(textColor);
		spaceItemTextView.setTextColor(textColor);
		lineItemText.setTextColor(textColor);

		// The rounded header only takes the color if its background is a GradientDrawable. Any
		// other drawable type, or none, throws and is ignored, leaving the layout's own color. The
		// body below is recolored either way.
		try {
			GradientDrawable gd = (GradientDrawable) topRoundLayout.getBackground();
			gd.setColor(bgColor);
		} catch (Exception ex) {}
		bodyLayout.setBackgroundColor(bgColor);

		// iconType 0 selects the _b close and edit icons. Any other value, for example 1, selects
		// the _w set. Both branches set all twelve images, so none keeps its layout default.
		if (iconType == 0) {
			closeImage.setImageResource(DrawableIds.close_b);
			tagItemImage.setImageResource(DrawableIds.edit_4_b);
			oneItemImage.setImageResource(DrawableIds.edit_4_b);
			twoLeftItemImage.setImageResource(DrawableIds.edit_4_b);
			twoRightItemImage.setImageResource(DrawableIds.edit_4_b);
			threeLeftItemImage.setImageResource(DrawableIds.edit_4_b);
			threeCenterItemImage.setImageResource(DrawableIds.edit_4_b);
			threeRightItemImage.setImageResource(DrawableIds.edit_4_b);
			fourOneItemImage.setImageResource(DrawableIds.edit_4_b);
			fourTwoItemImage.setImageResource(DrawableIds.edit_4_b);
			fourThreeItemImage.setImageResource(DrawableIds.edit_4_b);
			fourFourItemImage.setImageResource(DrawableIds.edit_4_b);
		} else {
			closeImage.setImageResource(DrawableIds.close_w);
			tagItemImage.setImageResource(DrawableIds.edit_4_w);
			oneItemImage.setImageResource(DrawableIds.edit_4_w);
			twoLeftItemImage.setImageResource(DrawableIds.edit_4_w);
			twoRightItemImage.setImageResource(DrawableIds.edit_4_w);
			threeLeftItemImage.setImageResource(DrawableIds.edit_4_w);
			threeCenterItemImage.setImageResource(DrawableIds.edit_4_w);
			threeRightItemImage.setImageResource(DrawableIds.edit_4_w);
			fourOneItemImage.setImageResource(DrawableIds.edit_4_w);
			fourTwoItemImage.setImageResource(DrawableIds.edit_4_w);
			fourThreeItemImage.setImageResource(DrawableIds.edit_4_w);
			fourFourItemImage.setImageResource(DrawableIds.edit_4_w);
		}

		// Each item box gets a 1 dp stroke in lineColor and a bgColor fill. Every box has its own
		// try block, so one background that is not a GradientDrawable does not stop the rest from
		// being styled. The int cast truncates a fractional pixel width, so 2.75 becomes 2.
		try {
			GradientDrawable gd = (GradientDrawable) tagItemLayout.getBackground();
			gd.setStroke((int) AppUtils.dpToPixel(this, 1), lineColor);
			gd.setColor(bgColor);
		} catch (Exception ex) {}
		try {
			GradientDrawable gd2 = (GradientDrawable) oneItemLayout.getBackground();
			gd2.setStroke((int) AppUtils.dpToPixel(this, 1), lineColor);
			gd2.setColor(bgColor);
		} catch (Exception ex2) {}
		try {
			GradientDrawable gd3 = (GradientDrawable) twoLeftItemLayout.getBackground();
			gd3.setStroke((int) AppUtils.dpToPixel(this, 1), lineColor);
			gd3.setColor(bgColor);
		} catch (Exception ex3) {}
		try {
			GradientDrawable gd4 = (GradientDrawable) twoRightItemLayout.getBackground();
			gd4.setStroke((int) AppUtils.dpToPixel(this, 1), lineColor);
			gd4.setColor(bgColor);
		} catch (Exception ex4) {}
		try {
			GradientDrawable gd5 = (GradientDrawable) threeLeftItemLayout.getBackground();
			gd5.setStroke((int) AppUtils.dpToPixel(this, 1), lineColor);
			gd5.setColor(bgColor);
		} catch (Exception ex5) {}
		try {
			GradientDrawable gd6 = (GradientDrawable) threeCenterItemLayout.getBackground();
			gd6.setStroke((int) AppUtils.dpToPixel(this, 1), lineColor);
			gd6.setColor(bgColor);
		} catch (Exception ex6) {}
		try {
			GradientDrawable gd7 = (GradientDrawable) threeRightItemLayout.getBackground();
			gd7.setStroke((int) AppUtils.dpToPixel(this, 1), lineColor);
			gd7.setColor(bgColor);
		} catch (Exception ex7) {}
		try {
			GradientDrawable gd8 = (GradientDrawable) fourOneItemLayout.getBackground();
			gd8.setStroke((int) AppUtils.dpToPixel(this, 1), lineColor);
			gd8.setColor(bgColor);
		} catch (Exception ex8) {}
		try {
			GradientDrawable gd9 = (GradientDrawable) fourTwoItemLayout.getBackground();
			gd9.setStroke((int) AppUtils.dpToPixel(this, 1), lineColor);
			gd9.setColor(bgColor);
		} catch (Exception ex9) {}
		try {
			GradientDrawable gd10 = (GradientDrawable) fourThreeItemLayout.getBackground();
			gd10.setStroke((int) AppUtils.dpToPixel(this, 1), lineColor);
			gd10.setColor(bgColor);
		} catch (Exception ex10) {}
		try {
			GradientDrawable gd11 = (GradientDrawable) fourFourItemLayout.getBackground();
			gd11.setStroke((int) AppUtils.dpToPixel(this, 1), lineColor);
			gd11.setColor(bgColor);
		} catch (Exception ex11) {}
		try {
			GradientDrawable gd12 = (GradientDrawable) spaceItemLayout.getBackground();
			gd12.setStroke((int) AppUtils.dpToPixel(this, 1), lineColor);
			gd12.setColor(bgColor);
		} catch (Exception ex12) {}
		try {
			GradientDrawable gd13 = (GradientDrawable) lineItemLayout.getBackground();
			gd13.setStroke((int) AppUtils.dpToPixel(this, 1), lineColor);
			gd13.setColor(bgColor);
		} catch (Exception ex13) {}


		// The marker state is set before any row becomes clickable, so the first frame already
		// reflects the purchase check.
		updatePremiumViews();

		// Each row has a distinct listener class, and each receives this activity, so what a row
		// does when tapped lives entirely in that class.
		tagLayout.setOnClickListener(new FrameTypeAddClickListener(DiaryFrameTypeActivity.this));


		oneLayout.setOnClickListener(new DiaryAddClickListener(DiaryFrameTypeActivity.this));


		twoLayout.setOnClickListener(new DiaryFrameTypeAddClickListener(DiaryFrameTypeActivity.this));


		threeLayout.setOnClickListener(new DiaryFrameTypeClickListener(DiaryFrameTypeActivity.this));


		fourLayout.setOnClickListener(new DiaryFrameTypeAddClickListener2(DiaryFrameTypeActivity.this));


		spaceLayout.setOnClickListener(new FrameTypeEightClickListener(DiaryFrameTypeActivity.this));


		lineLayout.setOnClickListener(new FrameTypeNineClickListener(DiaryFrameTypeActivity.this));


		// The close button and the top layout each get their own close-type listener, both
		// constructed with this activity.
		closeLayout.setOnClickListener(new DiaryFrameTypeCloseListener(DiaryFrameTypeActivity.this));

		topLayout.setOnClickListener(new FrameTypeCloseListener(DiaryFrameTypeActivity.this));

		// If the animation resource fails to load, the exception is swallowed and the popup simply
		// appears without motion.
		try {
			Animation animation1 = AnimationUtils.loadAnimation(getApplicationContext(), AnimRes.top_move_b);
			popLayout.startAnimation(animation1);
		} catch (Exception ex) {}
	}


	/**
	 * The check is repeated on every resume. A purchase state that changed while another screen
	 * was in front is therefore reflected when this activity returns.
	 */
	@Override
	public final void onResume() {
		super.onResume();

		updatePremiumViews();
	}


	/**
	 * Hides the premium markers when the frame purchase is present, shows them otherwise.
	 */
	public final void updatePremiumViews() {
		// AppUtils.paymentCheck is asked about this one product id. A true result hides the
		// markers on the two-, three- and four-image rows, and false shows them. The one-image,
		// tag, space and line rows never have a marker.
		isPremium = AppUtils.paymentCheck(DiaryFrameTypeActivity.this, "kr.co.cysaria.mylog_payment_frame");

		if (isPremium) {
			twoItemPremiumImage.setVisibility(View.GONE);
			threeItemPremiumImage.setVisibility(View.GONE);
			fourItemPremiumImage.setVisibility(View.GONE);
		} else {
			twoItemPremiumImage.setVisibility(View.VISIBLE);
			threeItemPremiumImage.setVisibility(View.VISIBLE);
			fourItemPremiumImage.setVisibility(View.VISIBLE);
		}
	}


	/**
	 * Shows a yes/no confirmation dialog with the given message.
	 *
	 * @param ctx the activity showing the dialog
	 * @param msg the message text
	 */
	public static void showConfirmDialog(final DiaryFrameTypeActivity ctx, final String msg) {
		// The layout is inflated with a null parent, so the root's XML layout parameters are not
		// applied by the inflater. The dialog's own window then hosts the view.
		final AlertDialog.Builder diaBuilder = new AlertDialog.Builder(ctx, StyleRes.AppDialog);
		final View confirmBodyView = ctx.getLayoutInflater().inflate(LayoutRes.alert_select_yn, null);
		diaBuilder.setView(confirmBodyView);
		final AlertDialog dialog = diaBuilder.create();
		try {
			// A transparent window background lets the rounded body drawable show its corners.
			// requestFeature has to come before the dialog is shown, which is why it is called
			// right after create. Any failure here is ignored.
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
			dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		} catch (Exception ex) {}

		final TextView msgTextView = (TextView) confirmBodyView.findViewById(ViewIds.tv_msg);
		LinearLayout bodyLayout = (LinearLayout) confirmBodyView.findViewById(ViewIds.ll_body);
		LinearLayout topLayout = (LinearLayout) confirmBodyView.findViewById(ViewIds.ll_top);
		LinearLayout bottomLayout = (LinearLayout) confirmBodyView.findViewById(ViewIds.ll_bottom);
		LinearLayout rootLayout = (LinearLayout) confirmBodyView.findViewById(ViewIds.ll_root);
		final LinearLayout saveLayout = (LinearLayout) confirmBodyView.findViewById(ViewIds.ll_save);
		final LinearLayout cancelLayout = (LinearLayout) confirmBodyView.findViewById(ViewIds.ll_cancel);
		final TextView saveTextView = (TextView) confirmBodyView.findViewById(ViewIds.tv_save);
		final TextView cancelTextView = (TextView) confirmBodyView.findViewById(ViewIds.tv_cancel);

		// The dialog body follows the same bgColor as the calling activity's popup. A
		// non-GradientDrawable background leaves the layout color unchanged.
		try {
			GradientDrawable gd = (GradientDrawable) bodyLayout.getBackground();
			gd.setColor(ctx.bgColor);
		} catch (Exception ex) {}

		// Taps on the root, top and bottom areas each close the dialog through their own listener.
		// Only the body is excluded.
		rootLayout.setOnClickListener(new DialogCloseListener5(dialog));

		topLayout.setOnClickListener(new DialogCloseListener7(dialog));

		bottomLayout.setOnClickListener(new DialogCloseListener9(dialog));

		// The body consumes its own clicks, so taps inside the message area do not reach the
		// surrounding close listeners.
		bodyLayout.setOnClickListener(new ConsumeClickListener());

		// OK hands both the activity and the dialog to PaymentFrameClick, which can therefore act
		// on the activity and dismiss the dialog. Cancel only receives the dialog.
		saveLayout.setOnClickListener(new PaymentFrameClick(ctx, dialog));

		cancelLayout.setOnClickListener(new DialogCancelListener4(dialog));

		// Text colors come from the activity instance rather than ThemeSettings directly. The
		// dialog matches whatever onCreate stored.
		msgTextView.setTextColor(ctx.textColor);
		saveTextView.setTextColor(ctx.textColor);
		cancelTextView.setTextColor(ctx.textColor);

		AppUtils.setFontType(ctx, msgTextView, 15);
		AppUtils.setFontType(ctx, saveTextView, 15);
		AppUtils.setFontType(ctx, cancelTextView, 15);

		// The message is the caller's text. The button labels come from string resources, so they
		// follow the device locale.
		msgTextView.setText(msg);
		saveTextView.setText(ctx.getResources().getString(StringResources.ok));
		cancelTextView.setText(ctx.getResources().getString(StringResources.cancel));

		// show is called last, so the dialog first appears with its colors, fonts, texts and
		// listeners already in place.
		dialog.show();
	}

}
