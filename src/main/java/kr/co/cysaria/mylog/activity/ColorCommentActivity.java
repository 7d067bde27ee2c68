/*
 * Runs a screen where the user edits a comment's text and picks its background and text colors,
 * shown live on a preview box. The colors come from a grid of 50 sample colors or from a color
 * picker dialog. onCreate reads the intent extras "idx", "comment", "color" and "textColor" and
 * styles the views from the ThemeSettings singleton. It then settles on a starting color pair,
 * attaches the listeners and fills the grid through loadSampleColors. The current choice lives in
 * the string fields bgColorHex and textColorHex. applySampleColor and applyBackgroundColor write
 * that pair to the preview, and showColorPicker records pickerTarget before it opens the dialog.
 */
package kr.co.cysaria.mylog.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.res.AnimRes;
import app.res.ColorIds;
import app.res.DrawableIds;
import app.res.ViewIds;
import app.res.LayoutRes;
import app.res.StringResources;

import app.listeners.ColorChosenListener;
import app.listeners.BaseActivity;
import app.listeners.ColorCommentHandler;
import app.listeners.ColorCommentDeleteDialogListener;
import app.listeners.ColorCommentSaveListener;
import app.listeners.TitleTextWatcher;
import app.listeners.ColorCommentBgClickListener;
import app.listeners.ColorCommentTextClickListener;
import app.listeners.ColorCommentCloseClickListener;
import app.listeners.ColorCommentCloseListener;
import app.listeners.DialogDismissListener7;

import app.adapter.SampleColorAdapter;

import app.model.ColorPalette;

import java.util.ArrayList;

import kr.co.cysaria.mylog.MyLogApplication;
import kr.co.cysaria.mylog.materialcolorpicker.ColorPickerDialog;

import app.util.ActivityHelper;
import app.util.ThemeSettings;
import app.util.AppUtils;

/**
 * Its fields are public, and every listener and the handler is built with this activity, so they
 * can read and change the views and the color state directly rather than through methods.
 */
public class ColorCommentActivity extends BaseActivity {
	public static final int DEFAULT_FLAG = 0;

	public LinearLayout topLayout;
	public LinearLayout popLayout;
	public LinearLayout topRoundLayout;
	public LinearLayout bodyLayout;
	public LinearLayout displayLayout;
	public LinearLayout lineLayout;
	public LinearLayout bgColorLayout;
	public LinearLayout textColorLayout;

	public TextView titleText;
	public TextView bgColorText;
	public TextView textColorText;
	public TextView saveText;
	public TextView sampleText;

	public RelativeLayout closeLayout;
	public RelativeLayout saveLayout;
	public RelativeLayout deleteLayout;

	public ListView infoList;
	public ImageView closeIcon;
	public ImageView bgColorIcon;
	public ImageView textColorIcon;
	public ImageView deleteIcon;

	public EditText titleEdit;

	/**
	 * bgColor and textColor hold the theme's packed int colors, read in onCreate. The chosen
	 * comment colors are kept separately as strings in bgColorHex and textColorHex.
	 */
	public int bgColor = 0;
	public int textColor = 0;
	public int borderColor = 0;
	public int iconType = 0;
	public int errorColor = 0;
	public int pageBgColor = 0;
	/**
	 * The current preview colors, as "#RRGGBB" strings in the shown code. Both stay empty until
	 * onCreate fills them from the intent or from the sample defaults. Later applySampleColor
	 * replaces them, and anything else holding this activity may replace them too.
	 */
	public String bgColorHex = "";
	public String textColorHex = "";

	/**
	 * Adapter for the sample color grid. It is created in onCreate with an empty list and the
	 * uiHandler, and loadSampleColors hands it the real rows.
	 */
	public SampleColorAdapter colorAdapter;

	/**
	 * Taken from the "idx" extra and 0 when that extra is missing. A value above 0 makes the
	 * delete button visible in onCreate.
	 */
	public int commentIndex = 0;
	public String commentText = "";
	/**
	 * initialColor and initialTextColor are the raw "color" and "textColor" extras. They can be
	 * null, so every test on them goes through AppUtils.nvl.
	 */
	public String initialColor = "";
	public String initialTextColor = "";
	public ActivityHelper colorHelper;
	/**
	 * Set by showColorPicker to the requested color type after nvl. Only "BG" selects the
	 * background; any other value, including empty, selects the text color.
	 */
	public String pickerTarget = "";
	/**
	 * Bound to the main looper, so messages it receives are handled on the UI thread. It is passed
	 * to SampleColorAdapter when the adapter is built.
	 */
	public final ColorCommentHandler uiHandler = new ColorCommentHandler(this, Looper.getMainLooper());
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// requestWindowFeature has to run before setContentView. Any exception it throws is
		// swallowed, and the screen then simply keeps its title.
		try {
			requestWindowFeature(Window.FEATURE_NO_TITLE);
		} catch (Exception e) {
			
		}
		
		setContentView(LayoutRes.activity_color_comment);

		// getStringExtra returns null for a missing key, so commentText, initialColor and
		// initialTextColor may be null at this point.
		Intent intent = getIntent();
		commentIndex = intent.getIntExtra("idx", 0);
		commentText = intent.getStringExtra("comment");
		initialColor = intent.getStringExtra("color");
		initialTextColor = intent.getStringExtra("textColor");
		
		MyLogApplication app = (MyLogApplication) getApplication();
		// These lookups fill the public view fields that the listeners built later in this method
		// depend on. topBgLayout, bottomColorLayout and bottomSaveLayout are found but not used in
		// the shown code.
		topLayout = (LinearLayout) findViewById(ViewIds.ll_top);
		popLayout = (LinearLayout) findViewById(ViewIds.ll_pop);
		topRoundLayout = (LinearLayout) findViewById(ViewIds.ll_top_round);
		bodyLayout = (LinearLayout) findViewById(ViewIds.ll_body);
		LinearLayout topBgLayout = (LinearLayout) findViewById(ViewIds.ll_top_bg);
		titleText = (TextView) findViewById(ViewIds.tv_title);
		closeLayout = (RelativeLayout) findViewById(ViewIds.rl_close);
		closeIcon = (ImageView) findViewById(ViewIds.iv_close);
		titleEdit = (EditText) findViewById(ViewIds.et_title);
		lineLayout = (LinearLayout) findViewById(ViewIds.ll_line);
		displayLayout = (LinearLayout) findViewById(ViewIds.ll_display);
		infoList = (ListView) findViewById(ViewIds.lv_info);
		LinearLayout bottomColorLayout = (LinearLayout) findViewById(ViewIds.ll_bottom_color);
		bgColorLayout = (LinearLayout) findViewById(ViewIds.ll_bg_color);
		bgColorIcon = (ImageView) findViewById(ViewIds.iv_bg_color);
		bgColorText = (TextView) findViewById(ViewIds.tv_bg_color);
		textColorLayout = (LinearLayout) findViewById(ViewIds.ll_text_color);
		textColorIcon = (ImageView) findViewById(ViewIds.iv_text_color);
		textColorText = (TextView) findViewById(ViewIds.tv_text_color);
		LinearLayout bottomSaveLayout = (LinearLayout) findViewById(ViewIds.ll_bottom_save);
		saveText = (TextView) findViewById(ViewIds.tv_save);
		sampleText = (TextView) findViewById(ViewIds.tv_display);
		deleteLayout = (RelativeLayout) findViewById(ViewIds.rl_delete);
		deleteIcon = (ImageView) findViewById(ViewIds.iv_delete);
		saveLayout = (RelativeLayout) findViewById(ViewIds.rl_save);

		colorHelper = new ActivityHelper(ColorCommentActivity.this);

		// Every theme value is read from the ThemeSettings singleton. iconType picks the icon set
		// further down, and the other values tint the text, the lines and the backgrounds.
		iconType = ThemeSettings.getInstance().iconType;
		bgColor = ThemeSettings.getInstance().bgColor;
		textColor = ThemeSettings.getInstance().textColor;
		ThemeSettings.getInstance();
		ThemeSettings.getInstance();
		ThemeSettings.getInstance();
		int lineColor = ThemeSettings.getInstance().lineColor;
		int lineColor2 = ThemeSettings.getInstance().lineColor2;
		int focusTextColor = ThemeSettings.getInstance().focusTextColor;
		errorColor = ThemeSettings.getInstance().errorColor;
		int iconColor = ThemeSettings.getInstance().pointColor5;
		int deleteColor = ThemeSettings.getInstance().textColor5;
		int bgColor6 = ThemeSettings.getInstance().bgColor6;

		// borderColor is the stroke color that applyBackgroundColor draws around the preview box.
		// pageBgColor fills the body and the two color buttons.
		borderColor = lineColor2;
		pageBgColor = bgColor6;

		String bgHex = String.format("#%06X", 0xFFFFFF & bgColor);
		String textHex = String.format("#%06X", 0xFFFFFF & textColor);

		// Sets the typeface on each text view, passing a number that differs per view (14, 13, 16,
		// 16, 12, 12).
		AppUtils.setFontType(ColorCommentActivity.this, saveText, 14);

		AppUtils.setFontType(ColorCommentActivity.this, sampleText, 13);
		AppUtils.setFontType(ColorCommentActivity.this, titleEdit, 16);
		AppUtils.setFontType(ColorCommentActivity.this, titleText, 16);
		AppUtils.setFontType(ColorCommentActivity.this, bgColorText, 12);
		AppUtils.setFontType(ColorCommentActivity.this, textColorText, 12);

		// The save label takes the theme's textColor5 and the title takes focusTextColor. The
		// other labels use the plain textColor.
		saveText.setTextColor(deleteColor);
		titleEdit.setTextColor(textColor);
		titleText.setTextColor(focusTextColor);
		bgColorText.setTextColor(textColor);
		textColorText.setTextColor(textColor);

		textColorText.setText(getResources().getString(StringResources.color_text_custom));
		bgColorText.setText(getResources().getString(StringResources.color_bg_custom));
		sampleText.setText(getResources().getString(StringResources.color_sample_text));
		saveText.setText(getResources().getString(StringResources.save_button));

		bodyLayout.setBackgroundColor(pageBgColor);

		lineLayout.setBackgroundColor(lineColor);

		// A non-empty extra is copied into its hex field. A null or empty extra leaves that field
		// empty.
		if (!AppUtils.nvl(initialColor).equals("")) {
			bgColorHex = AppUtils.nvl(initialColor);
		}
		if (!AppUtils.nvl(initialTextColor).equals("")) {
			textColorHex = AppUtils.nvl(initialTextColor);
		}
		
		// When either color is missing, both fields are reset to the sample_color1 /
		// sample_w_color pair and the preview shows that pair. For example, "color" = "#112233"
		// with no "textColor" extra discards "#112233" as well. Only when both extras are present
		// are they used as given.
		if (AppUtils.nvl(bgColorHex).equals("") || AppUtils.nvl(textColorHex).equals("")) {
			try {
				bgColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_color1));
				textColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_w_color));

				applyBackgroundColor(bgColorHex);

				// Color.parseColor throws IllegalArgumentException on a string it cannot parse.
				// The catch then leaves the preview text color unchanged without reporting
				// anything.
				sampleText.setTextColor(Color.parseColor(AppUtils.nvl(textColorHex)));
			} catch (Exception e) {

			}
		} else {
			try {
				applyBackgroundColor(bgColorHex);

				sampleText.setTextColor(Color.parseColor(AppUtils.nvl(textColorHex)));
			} catch (Exception e) {

			}
		}

		// Each hex field whose extra was empty is filled again with its default. These are the
		// same values the branch above already wrote, and the preview is not reapplied here.
		if (AppUtils.nvl(initialColor).equals("")) {
			try {
				bgColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_color1));
			} catch (Exception e) {

			}
		}
		if (AppUtils.nvl(initialTextColor).equals("")) {
			try {
				textColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_w_color));
			} catch (Exception e) {

			}
		}

		// Each block casts a layout's background to GradientDrawable. If the layout background is
		// something else, the ClassCastException is swallowed and that tint is skipped.
		try {
			GradientDrawable transparent = (GradientDrawable)saveLayout.getBackground();

			transparent.setColor(iconColor);
		} catch (Exception e) {

		}

		// The top rounded layout is filled with pageBgColor, the same color the body layout got
		// above.
		try {
			GradientDrawable transparent = (GradientDrawable)topRoundLayout.getBackground();

			transparent.setColor(pageBgColor);
		} catch (Exception e) {

		}

		// The two color buttons get a 1dp stroke in the theme's pointColor5 and a pageBgColor
		// fill. Math.round rounds the pixel width here rather than truncating it.
		try {
			GradientDrawable shape = (GradientDrawable) textColorLayout.getBackground();

			shape.setStroke(Math.round(AppUtils.dpToPixel(ColorCommentActivity.this, 1)), iconColor);
			shape.setColor(pageBgColor);
		} catch (Exception e) {

		}

		try {
			GradientDrawable shape = (GradientDrawable) bgColorLayout.getBackground();

			shape.setStroke(Math.round(AppUtils.dpToPixel(ColorCommentActivity.this, 1)), iconColor);
			shape.setColor(pageBgColor);
		} catch (Exception e) {

		}

		// iconType 0 selects the "_b" icon drawables and any other value selects the "_w" ones.
		// The delete icon is delete_b1 in both cases.
		if (iconType == 0) {
			closeIcon.setImageResource(DrawableIds.close_b);
			bgColorIcon.setImageResource(DrawableIds.bg_color_b);
			textColorIcon.setImageResource(DrawableIds.color_text_b);
			deleteIcon.setImageResource(DrawableIds.delete_b1);
		} else {
			closeIcon.setImageResource(DrawableIds.close_w);
			bgColorIcon.setImageResource(DrawableIds.bg_color_w);
			textColorIcon.setImageResource(DrawableIds.color_text_w);
			deleteIcon.setImageResource(DrawableIds.delete_b1);
		}


		// Delete is offered only for an existing comment, that is an index above 0. A new comment,
		// including one opened without an "idx" extra, has no delete button.
		if (commentIndex > 0) {
			deleteLayout.setVisibility(View.VISIBLE);
		} else {
			deleteLayout.setVisibility(View.GONE);
		}

		// The edit box is prefilled only when the comment is non-null and non-empty. Otherwise it
		// keeps whatever text the layout gives it.
		if (!AppUtils.nvl(commentText).equals("")) {
			titleEdit.setText(commentText);
		}

		// Every listener receives this activity, and through it the public fields. Tapping
		// topLayout is handled by a listener built the same way as the close button's.
		deleteLayout.setOnClickListener(new ColorCommentDeleteDialogListener(this));
		saveLayout.setOnClickListener(new ColorCommentSaveListener(this));
		titleEdit.addTextChangedListener(new TitleTextWatcher(this));
		bgColorLayout.setOnClickListener(new ColorCommentBgClickListener(this));
		textColorLayout.setOnClickListener(new ColorCommentTextClickListener(this));
		closeLayout.setOnClickListener(new ColorCommentCloseClickListener(this));
		topLayout.setOnClickListener(new ColorCommentCloseListener(this));

		// The adapter starts with an empty list. loadSampleColors, called right after, gives it
		// the 50 sample colors and attaches it to infoList.
		ArrayList<ColorPalette> list1 = new ArrayList<>();

		colorAdapter = new SampleColorAdapter(ColorCommentActivity.this, list1, uiHandler, false);

		loadSampleColors();

		try {
			// Slides the popup layout in with the top_move_b animation. A failure to load the
			// animation is swallowed and the popup simply shows without it.
			Animation anim_top_key = AnimationUtils.loadAnimation(getApplicationContext(), AnimRes.top_move_b);
			popLayout.startAnimation(anim_top_key);
		} catch (Exception e) {

		}
	}

	/**
	 * Builds up to 50 "#RRGGBB" strings from sample_color1 through sample_color50 and packs them
	 * five at a time into ColorPalette rows. It then gives those rows to colorAdapter and shows
	 * the list. If getColor throws partway through, the colors read before the failure are still
	 * laid out.
	 */
	public final void loadSampleColors() {
		ArrayList<String> sample_list = new ArrayList<>();
		ArrayList<ColorPalette> sample_list2 = new ArrayList<>();
		ColorPalette cp = new ColorPalette();
		
		try {
			// The mask 0xFFFFFF drops the alpha byte, and %06X pads the value to six upper-case
			// hex digits. For example, 0xFF00AA11 becomes "#00AA11".
			sample_list.add(String.format("#%06X", 0xFFFFFF & AppUtils.getColor(this, ColorIds.sample_color1)));
			sample_list.add(String.format("#%06X", 0xFFFFFF & AppUtils.getColor(this, ColorIds.sample_color2)));
			sample_list.add(String.format("#%06X", 0xFFFFFF & AppUtils.getColor(this, ColorIds.sample_color3)));
			sample_list.add(String.format("#%06X", 0xFFFFFF & AppUtils.getColor(this, ColorIds.sample_color4)));
			sample_list.add(String.format("#%06X", 0xFFFFFF & AppUtils.getColor(this, ColorIds.sample_color5)));
			sample_list.add(String.format("#%06X", 0xFFFFFF & AppUtils.getColor(this, ColorIds.sample_color6)));
			sample_list.add(String.format("#%06X", 0xFFFFFF & AppUtils.getColor(this, ColorIds.sample_color7)));
			sample_list.add(String.format("#%06X", 0xFFFFFF & AppUtils.getColor(this, ColorIds.sample_color8)));
			sample_list.add(String.format("#%06X", 0xFFFFFF & AppUtils.getColor(this, ColorIds.sample_color9)));
			sample_list.add(String.format("#%06X", 0xFFFFFF & AppUtils.getColor(this, ColorIds.sample_color10)));
			sample_list.add(String.format("#%06X", 0xFFFFFF & AppUtils.getColor(this, ColorIds.sample_color11)));
			sample_list.add(String.format("#%06X", 0xFFFFFF & AppUtils.getColor(this, ColorIds.sample_color12)));
			sample_list.add(String.format("#%06X", 0xFFFFFF & AppUtils.getColor(this, ColorIds.sample_color13)));
			sample_list.add(String.format("#%06X", 0xFFFFFF & AppUtils.getColor(this, ColorIds.sample_color14)));
			sample_list.add(String.format("#%06X", 0xFFFFFF & AppUtils.getColor(this, ColorIds.sample_color15)));
			sample_list.add(String.format("#%06X", 0xFFFFFF & AppUtils.getColor(this, ColorIds.sample_color16)));
			sample_list.add(String.format("#%06X", 0xFFFFFF & AppUtils.getColor(this, ColorIds.sample_color17)));
			sample_list.add(String.format("#%06X", 0xFFFFFF & AppUtils.getColor(this, ColorIds.sample_color18)));
			sample_list.add(String.format("#%06X", 0xFFFFFF & AppUtils.getColor(this, ColorIds.sample_color19)));
			sample_list.add(String.format("#%06X", 0xFFFFFF & AppUtils.getColor(this, ColorIds.sample_color20)));
			sample_list.add(String.format("#%06X", 0xFFFFFF & AppUtils.getColor(this, ColorIds.sample_color21)));
			sample_list.add(String.format("#%06X", 0xFFFFFF & AppUtils.getColor(this, ColorIds.sample_color22)));
			sample_list.add(String.format("#%06X", 0xFFFFFF & AppUtils.getColor(this, ColorIds.sample_color23)));
			sample_list.add(String.format("#%06X", 0xFFFFFF & AppUtils.getColor(this, ColorIds.sample_color24)));
			sample_list.add(String.format("#%06X", 0xFFFFFF & AppUtils.getColor(this, ColorIds.sample_color25)));
			sample_list.add(String.format("#%06X", 0xFFFFFF & AppUtils.getColor(this, ColorIds.sample_color26)));
			sample_list.add(String.format("#%06X", 0xFFFFFF & AppUtils.getColor(this, ColorIds.sample_color27)));
			sample_list.add(String.format("#%06X", 0xFFFFFF & AppUtils.getColor(this, ColorIds.sample_color28)));
			sample_list.add(String.format("#%06X", 0xFFFFFF & AppUtils.getColor(this, ColorIds.sample_color29)));
			sample_list.add(String.format("#%06X", 0xFFFFFF & AppUtils.getColor(this, ColorIds.sample_color30)));
			sample_list.add(String.format("#%06X", 0xFFFFFF & AppUtils.getColor(this, ColorIds.sample_color31)));
			sample_list.add(String.format("#%06X", 0xFFFFFF & AppUtils.getColor(this, ColorIds.sample_color32)));
			sample_list.add(String.format("#%06X", 0xFFFFFF & AppUtils.getColor(this, ColorIds.sample_color33)));
			sample_list.add(String.format("#%06X", 0xFFFFFF & AppUtils.getColor(this, ColorIds.sample_color34)));
			sample_list.add(String.format("#%06X", 0xFFFFFF & AppUtils.getColor(this, ColorIds.sample_color35)));
			sample_list.add(String.format("#%06X", 0xFFFFFF & AppUtils.getColor(this, ColorIds.sample_color36)));
			sample_list.add(String.format("#%06X", 0xFFFFFF & AppUtils.getColor(this, ColorIds.sample_color37)));
			sample_list.add(String.format("#%06X", 0xFFFFFF & AppUtils.getColor(this, ColorIds.sample_color38)));
			sample_list.add(String.format("#%06X", 0xFFFFFF & AppUtils.getColor(this, ColorIds.sample_color39)));
			sample_list.add(String.format("#%06X", 0xFFFFFF & AppUtils.getColor(this, ColorIds.sample_color40)));
			sample_list.add(String.format("#%06X", 0xFFFFFF & AppUtils.getColor(this, ColorIds.sample_color41)));
			sample_list.add(String.format("#%06X", 0xFFFFFF & AppUtils.getColor(this, ColorIds.sample_color42)));
			sample_list.add(String.format("#%06X", 0xFFFFFF & AppUtils.getColor(this, ColorIds.sample_color43)));
			sample_list.add(String.format("#%06X", 0xFFFFFF & AppUtils.getColor(this, ColorIds.sample_color44)));
			sample_list.add(String.format("#%06X", 0xFFFFFF & AppUtils.getColor(this, ColorIds.sample_color45)));
			sample_list.add(String.format("#%06X", 0xFFFFFF & AppUtils.getColor(this, ColorIds.sample_color46)));
			sample_list.add(String.format("#%06X", 0xFFFFFF & AppUtils.getColor(this, ColorIds.sample_color47)));
			sample_list.add(String.format("#%06X", 0xFFFFFF & AppUtils.getColor(this, ColorIds.sample_color48)));
			sample_list.add(String.format("#%06X", 0xFFFFFF & AppUtils.getColor(this, ColorIds.sample_color49)));
			sample_list.add(String.format("#%06X", 0xFFFFFF & AppUtils.getColor(this, ColorIds.sample_color50)));
		} catch (Exception e) {
			
		}

		// count is the 1-based position of a color across the whole list and is stored as
		// idx1..idx5. sample_cnt is the slot within the current row, from 1 to 5.
		int count = 0;
		int sample_cnt = 1;

		// Group the sample colors into rows of five
		for (int i = 0; i < sample_list.size(); i++) {
			if (sample_cnt == 1) {
				cp.color1 = AppUtils.nvl(sample_list.get(i));
				count++;
				cp.idx1 = count;
			} else if (sample_cnt == 2) {
				cp.color2 = AppUtils.nvl(sample_list.get(i));
				count++;
				cp.idx2 = count;
			} else if (sample_cnt == 3) {
				cp.color3 = AppUtils.nvl(sample_list.get(i));
				count++;
				cp.idx3 = count;
			} else if (sample_cnt == 4) {
				cp.color4 = AppUtils.nvl(sample_list.get(i));
				count++;
				cp.idx4 = count;
			} else if (sample_cnt == 5) {
				cp.color5 = AppUtils.nvl(sample_list.get(i));
				count++;
				cp.idx5 = count;
			}

			// A row is added once its fifth slot is filled. Taking i=4: slot 5 is filled, the row
			// is added, sample_cnt becomes 0 and is raised to 1 below, ready for the next row.
			// With 50 colors this gives 10 full rows.
			if (sample_cnt >= 5) {
				sample_list2.add(cp);

				cp = new ColorPalette();
				sample_cnt = 0;
			} else if (sample_list.size() == (i+1)) {
				sample_list2.add(cp);
			}

			sample_cnt++;
		}

		infoList.setVisibility(View.VISIBLE);

		// The rows are set on the adapter, which is then attached to the list. The adapter is told
		// to refresh so the grid draws the new rows.
		colorAdapter.setColorItem(sample_list2, false);
		infoList.setAdapter(colorAdapter);
		colorAdapter.notifyDataSetChanged();
	}

	/**
	 * color_num is expected to be 1 to 50, matching the idx values from loadSampleColors. Each
	 * number sets bgColorHex to the matching sample color and textColorHex to either
	 * sample_w_color or sample_b_color. For example, 3 gives sample_color3 with sample_b_color. A
	 * number outside 1 to 50 leaves both hex fields unchanged, but the preview is still applied
	 * again below.
	 */
	public final void applySampleColor(int color_num) {
		try {
			if (color_num == 1) {
				bgColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_color1));
				textColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_w_color));
			} else if (color_num == 2) {
				bgColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_color2));
				textColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_w_color));
			} else if (color_num == 3) {
				bgColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_color3));
				textColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_b_color));
			} else if (color_num == 4) {
				bgColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_color4));
				textColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_b_color));
			} else if (color_num == 5) {
				bgColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_color5));
				textColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_w_color));
			} else if (color_num == 6) {
				bgColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_color6));
				textColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_w_color));
			} else if (color_num == 7) {
				bgColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_color7));
				textColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_w_color));
			} else if (color_num == 8) {
				bgColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_color8));
				textColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_w_color));
			} else if (color_num == 9) {
				bgColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_color9));
				textColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_w_color));
			} else if (color_num == 10) {
				bgColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_color10));
				textColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_w_color));
			} else if (color_num == 11) {
				bgColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_color11));
				textColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_w_color));
			} else if (color_num == 12) {
				bgColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_color12));
				textColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_b_color));
			} else if (color_num == 13) {
				bgColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_color13));
				textColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_b_color));
			} else if (color_num == 14) {
				bgColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_color14));
				textColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_w_color));
			} else if (color_num == 15) {
				bgColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_color15));
				textColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_w_color));
			} else if (color_num == 16) {
				bgColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_color16));
				textColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_b_color));
			} else if (color_num == 17) {
				bgColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_color17));
				textColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_b_color));
			} else if (color_num == 18) {
				bgColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_color18));
				textColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_b_color));
			} else if (color_num == 19) {
				bgColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_color19));
				textColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_w_color));
			} else if (color_num == 20) {
				bgColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_color20));
				textColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_w_color));
			} else if (color_num == 21) {
				bgColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_color21));
				textColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_w_color));
			} else if (color_num == 22) {
				bgColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_color22));
				textColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_w_color));
			} else if (color_num == 23) {
				bgColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_color23));
				textColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_w_color));
			} else if (color_num == 24) {
				bgColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_color24));
				textColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_w_color));
			} else if (color_num == 25) {
				bgColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_color25));
				textColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_w_color));
			} else if (color_num == 26) {
				bgColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_color26));
				textColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_w_color));
			} else if (color_num == 27) {
				bgColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_color27));
				textColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_w_color));
			} else if (color_num == 28) {
				bgColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_color28));
				textColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_w_color));
			} else if (color_num == 29) {
				bgColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_color29));
				textColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_w_color));
			} else if (color_num == 30) {
				bgColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_color30));
				textColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_w_color));
			} else if (color_num == 31) {
				bgColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_color31));
				textColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_w_color));
			} else if (color_num == 32) {
				bgColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_color32));
				textColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_w_color));
			} else if (color_num == 33) {
				bgColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_color33));
				textColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_b_color));
			} else if (color_num == 34) {
				bgColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_color34));
				textColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_w_color));
			} else if (color_num == 35) {
				bgColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_color35));
				textColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_w_color));
			} else if (color_num == 36) {
				bgColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_color36));
				textColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_w_color));
			} else if (color_num == 37) {
				bgColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_color37));
				textColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_w_color));
			} else if (color_num == 38) {
				bgColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_color38));
				textColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_w_color));
			} else if (color_num == 39) {
				bgColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_color39));
				textColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_w_color));
			} else if (color_num == 40) {
				bgColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_color40));
				textColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_w_color));
			} else if (color_num == 41) {
				bgColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_color41));
				textColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_b_color));
			} else if (color_num == 42) {
				bgColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_color42));
				textColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_b_color));
			} else if (color_num == 43) {
				bgColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_color43));
				textColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_w_color));
			} else if (color_num == 44) {
				bgColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_color44));
				textColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_w_color));
			} else if (color_num == 45) {
				bgColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_color45));
				textColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_b_color));
			} else if (color_num == 46) {
				bgColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_color46));
				textColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_b_color));
			} else if (color_num == 47) {
				bgColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_color47));
				textColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_b_color));
			} else if (color_num == 48) {
				bgColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_color48));
				textColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_b_color));
			} else if (color_num == 49) {
				bgColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_color49));
				textColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_w_color));
			} else if (color_num == 50) {
				bgColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_color50));
				textColorHex = String.format("#%06X", 0xFFFFFF & AppUtils.getColor(ColorCommentActivity.this, ColorIds.sample_w_color));
			}
		} catch (Exception e) {
			
		}
		
		// Writes the current pair to the preview whether or not a branch above matched. A parse
		// failure is swallowed, and the preview text color then stays as it was.
		try {
			applyBackgroundColor(bgColorHex);

			sampleText.setTextColor(Color.parseColor(AppUtils.nvl(textColorHex)));
		} catch (Exception e) {

		}
	}

	/**
	 * Records which color is being edited, then opens a ColorPickerDialog seeded with that color's
	 * components. If the chosen hex string is empty, the dialog opens at r=g=b=0 with no alpha.
	 * Color.parseColor is not wrapped in a try here, so a malformed hex string throws out of this
	 * method to the caller.
	 */
	public final void showColorPicker(String color_type) {
		pickerTarget = AppUtils.nvl(color_type);

		int a = 0;
		int r = 0;
		int g = 0;
		int b = 0;
		boolean is_transparent = false;
		int col = Color.BLACK;

		// Only "BG" reads bgColorHex; any other type reads textColorHex. When
		// AppUtils.isAlphaColor reports true, the alpha is extracted as well. For example,
		// "#80FF0000" gives a=128, r=255, g=0 and b=0.
		if (AppUtils.nvl(color_type).equals("BG")) {
			if (!AppUtils.nvl(bgColorHex).equals("")) {
				is_transparent = AppUtils.isAlphaColor(AppUtils.nvl(bgColorHex));

				if (is_transparent == true) {
					col = Color.parseColor(bgColorHex);

					a = Color.alpha(col);
					r = Color.red(col);
					g = Color.green(col);
					b = Color.blue(col);
				} else {
					col = Color.parseColor(bgColorHex);

					r = Color.red(col);
					g = Color.green(col);
					b = Color.blue(col);
				}
			}
		} else {
			if (!AppUtils.nvl(textColorHex).equals("")) {
				is_transparent = AppUtils.isAlphaColor(AppUtils.nvl(textColorHex));

				if (is_transparent == true) {
					col = Color.parseColor(textColorHex);
					
					a = Color.alpha(col);
					r = Color.red(col);
					g = Color.green(col);
					b = Color.blue(col);
				} else {
					col = Color.parseColor(textColorHex);
					
					r = Color.red(col);
					g = Color.green(col);
					b = Color.blue(col);
				}
			}
		}

		// The RGB-only dialog is built first. It is replaced by the constructor that takes alpha
		// only when the current color was found to carry alpha.
		ColorPickerDialog colorPicker = new ColorPickerDialog(ColorCommentActivity.this, r, g, b);

		if (is_transparent == true) {
			colorPicker = new ColorPickerDialog(ColorCommentActivity.this, a, r, g, b);
		}

		// Both dialog variants get the same settings: an OK button, closing on back press or on
		// the button, a transparent button, and alpha editing turned on.
		colorPicker.setDialogButtonText(getString(StringResources.ok))
				.setCloseOnBackPressed(true)
				.showButtonAsTransparent(true)
				.setCloseOnDialogButtonPressed(true)
				.showButtonAsTransparent(true)
				.setWithAlpha(true);

		// The callback is attached after show(). It is built with this activity so that, once a
		// color is chosen, it can read pickerTarget and the other shared fields.
		colorPicker.setOnDismissListener(new DialogDismissListener7());
		colorPicker.show();
		colorPicker.setCallback(new ColorChosenListener(this));
	}

	/**
	 * Paints the preview box: a 1dp stroke in borderColor and a fill parsed from color. A null or
	 * empty color does nothing. A string that fails to parse, or a background that is not a
	 * GradientDrawable, is swallowed and leaves the box unchanged.
	 */
	public final void applyBackgroundColor(String color) {
		if (!AppUtils.nvl(color).equals("")) {
			try {
				GradientDrawable shape = (GradientDrawable) displayLayout.getBackground();

				// The (int) cast truncates the pixel width, where onCreate rounds it. If dpToPixel
				// returns 2.625, this stroke is 2px while the color buttons get 3px.
				shape.setStroke((int) AppUtils.dpToPixel(ColorCommentActivity.this, 1), borderColor);
				shape.setColor(Color.parseColor(color));
			} catch (Exception e) {

			}
		}
	}
}
