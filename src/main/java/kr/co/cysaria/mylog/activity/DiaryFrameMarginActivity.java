/*
 * Shows a themed popup for editing a diary frame's margins or padding, one side at a time, with a
 * NumberPicker. onCreate picks the light or dark layout from the stored theme, reads the item
 * identifiers and every current margin from the launching Intent, binds the views and colors them
 * from ThemeSettings. It then wires each box and button to a listener that is built with this
 * activity. The contentType extra decides which groups of side boxes are visible, and the picker
 * starts on the top or left margin, with marginType recording which. The first visible of the top
 * and left boxes gets a thicker border, and the public fields let the listener classes reach this
 * shared state.
 */
package kr.co.cysaria.mylog.activity;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.res.DrawableIds;
import app.res.ViewIds;
import app.res.LayoutRes;
import app.res.StringResources;

import app.listeners.DiaryFrameMarginSelectListener;
import app.listeners.DiaryFrameMarginPreviewListener;
import app.listeners.DiaryFrameMarginDoneClickListener;
import app.listeners.FrameMarginCloseClickListener;
import app.listeners.FrameMarginBackClickListener;
import app.listeners.DiaryFrameMarginValueListener;
import app.listeners.CheckBoxToggleListener;
import app.listeners.FrameMarginClickListener;
import app.listeners.FrameMarginClickListener2;
import app.listeners.DiaryFrameMarginClickListener3;
import app.listeners.FrameMarginClickListener3;
import app.listeners.DiaryFrameMarginClickListener4;
import app.listeners.FrameMarginClickListener4;
import app.listeners.DiaryFrameMarginClickListener;
import app.listeners.DiaryFrameMarginClickListener2;
import app.listeners.ActivityFinishClickListener;
import app.listeners.MessageHandler;
import app.listeners.BaseActivity;

import kr.co.cysaria.mylog.MyLogApplication;

import app.model.DataRecord;

import app.util.ActivityHelper;
import app.util.ThemeSettings;
import app.util.AppUtils;

/**
 * All screen state lives in public fields: margins start from Intent extras, and view references
 * are filled once in onCreate.
 */
public class DiaryFrameMarginActivity extends BaseActivity {

    public LinearLayout topLayout;
    public TextView titleText;
    public RelativeLayout closeLayout;
    public LinearLayout bottomLayout;

    public LinearLayout popLayout;
    public ImageView closeIcon;

    public LinearLayout numberPickLayout;
    public NumberPicker countPicker;
    /**
     * Upper bound of the picker; zero counts as unset, and onCreate replaces it with 10.
     */
    public int maxCount = 0;
    public RelativeLayout saveLayout;
    public TextView saveText;
    public LinearLayout allCheckLayout;
    public ImageView allCheckIcon;
    public TextView allCheckText;
    public LinearLayout topValueLayout, leftValueLayout, rightValueLayout, bottomValueLayout;
    public TextView topValueText, leftValueText, rightValueText, bottomValueText;
    public RelativeLayout twoSettingLayout;
    public LinearLayout twoSettingOne, twoSettingTwo;
    public LinearLayout twoCenterLayout;
    public TextView twoCenterText;

    public RelativeLayout threeSettingLayout;
    public LinearLayout threeSettingOne, threeSettingTwo, threeSettingThree, threeLeftLayout, threeRightLayout;
    public TextView threeLeftText, threeRightText;

    public RelativeLayout fourSettingLayout;
    public LinearLayout fourSettingOne, fourSettingTwo, fourSettingThree, fourSettingFour;
    public LinearLayout fourLeftLayout, fourCenterLayout, fourRightLayout;
    public TextView fourLeftText, fourCenterText, fourRightText;

    /**
     * Current margin per side, copied from Intent extras in onCreate (0 when an extra is absent)
     * and shown as text in the matching value box.
     */
    public int topMargin = 0;
    /**
     * The two, three and four prefixes match the setting groups of the same names declared above.
     */
    public int leftMargin = 0, rightMargin = 0, bottomMargin = 0, twoCenterMargin = 0, threeLeftMargin = 0, threeRightMargin = 0, fourLeftMargin = 0, fourCenterMargin = 0, fourRightMargin = 0;

    /**
     * Which side the picker is editing: onCreate sets 1 when it starts on topMargin and 2 when it
     * starts on leftMargin; it stays 0 until onCreate runs.
     */
    public int marginType = 0;
    /**
     * getStringExtra gives null for a missing extra, so tag, type and contentType may hold null;
     * the checks in onCreate pass type and contentType through AppUtils.nvl before calling equals.
     */
    public String tag = "";
    public String type = "";
    /**
     * Identifiers and count passed through from the caller; this class stores them in onCreate but
     * reads them nowhere else.
     */
    public int itemViewTag = 0, contentViewTag = 0, itemCount = 0;
    /**
     * When true, only the title text changes, to the padding title; the rest of the screen is
     * built the same way.
     */
    public boolean paddingSetting = false;
    public String contentType = "";
    public boolean extraFlag = false;

    public int iconType = 0;
    /**
     * Theme colors are cached here so applyLayoutBorders can reuse them. lineColor is read after
     * the text colors but before any border is drawn.
     */
    public int backgroundColor = 0, altBackgroundColor = 0, textColor = 0, lineColor = 0;

    public DiaryFrameMarginActivity() {
        new MessageHandler(Looper.getMainLooper());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView; any failure is swallowed so the
        // screen still opens with the default window.
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }catch(Exception e) {  }
        ActivityHelper util = new ActivityHelper(this);
        // The _b layout is the default and stays in place when no theme record exists.
        int layoutRes = LayoutRes.activity_diary_frame_margin_b;
        DataRecord themeInfo = util.getThemeInfo();
        if(themeInfo != null) {
            String theme = AppUtils.nvl(themeInfo.data3);
            // Only the theme code T5 selects the _w layout; every other value keeps _b.
            if (theme.equals("T5")) {
                layoutRes = LayoutRes.activity_diary_frame_margin_w;
            } else {
                layoutRes = LayoutRes.activity_diary_frame_margin_b;
            }
        }
        setContentView(layoutRes);

        Intent intentData = getIntent();
        tag = intentData.getStringExtra("tag");
        itemViewTag = intentData.getIntExtra("itemViewTag", 0);
        itemCount = intentData.getIntExtra("itemCount", 0);
        contentViewTag = intentData.getIntExtra("contentViewTag", 0);
        contentType = intentData.getStringExtra("contentType");
        paddingSetting = intentData.getBooleanExtra("isPaddingSetting", false);

        // Integer extras default to 0, so a caller that sends nothing opens with every side at 0.
        topMargin = intentData.getIntExtra("topMargin", 0);
        leftMargin = intentData.getIntExtra("leftMargin", 0);
        rightMargin = intentData.getIntExtra("rightMargin", 0);
        bottomMargin = intentData.getIntExtra("bottomMargin", 0);
        twoCenterMargin = intentData.getIntExtra("twoCenterMargin", 0);
        threeLeftMargin = intentData.getIntExtra("threeLeftMargin", 0);
        threeRightMargin = intentData.getIntExtra("threeRightMargin", 0);
        fourLeftMargin = intentData.getIntExtra("fourLeftMargin", 0);
        fourCenterMargin = intentData.getIntExtra("fourCenterMargin", 0);
        // This value is read from the key spelled fourRigthMargin, so a caller must send exactly
        // that key or the value falls back to 0.
        fourRightMargin = intentData.getIntExtra("fourRigthMargin", 0);
        type = intentData.getStringExtra("type");

        MyLogApplication application = (MyLogApplication) getApplication();
        topLayout = (LinearLayout) findViewById(ViewIds.ll_top);
        LinearLayout leftLayout = (LinearLayout) findViewById(ViewIds.ll_left);
        LinearLayout rightLayout = (LinearLayout) findViewById(ViewIds.ll_right);
        bottomLayout = (LinearLayout) findViewById(ViewIds.ll_bottom);
        popLayout = (LinearLayout) findViewById(ViewIds.ll_pop);
        titleText = (TextView) findViewById(ViewIds.tv_title);
        closeLayout = (RelativeLayout) findViewById(ViewIds.rl_close);
        closeIcon = (ImageView) findViewById(ViewIds.iv_close);
        allCheckLayout = (LinearLayout) findViewById(ViewIds.ll_all_check);
        allCheckIcon = (ImageView) findViewById(ViewIds.iv_all_check);
        allCheckText = (TextView) findViewById(ViewIds.tv_all_check);

        topValueLayout = (LinearLayout) findViewById(ViewIds.ll_top_value);
        topValueText = (TextView) findViewById(ViewIds.tv_top_value);
        leftValueLayout = (LinearLayout) findViewById(ViewIds.ll_left_value);
        leftValueText = (TextView) findViewById(ViewIds.tv_left_value);
        rightValueLayout = (LinearLayout) findViewById(ViewIds.ll_right_value);
        rightValueText = (TextView) findViewById(ViewIds.tv_right_value);
        bottomValueLayout = (LinearLayout) findViewById(ViewIds.ll_bottom_value);
        bottomValueText = (TextView) findViewById(ViewIds.tv_bottom_value);

        twoSettingLayout = (RelativeLayout) findViewById(ViewIds.rl_two_setting);
        twoSettingOne = (LinearLayout) findViewById(ViewIds.ll_two_setting_one);
        twoSettingTwo = (LinearLayout) findViewById(ViewIds.ll_two_setting_two);
        twoCenterLayout = (LinearLayout) findViewById(ViewIds.ll_two_center);
        twoCenterText = (TextView) findViewById(ViewIds.tv_two_center);

        threeSettingLayout = (RelativeLayout) findViewById(ViewIds.rl_three_setting);
        threeSettingOne = (LinearLayout) findViewById(ViewIds.ll_three_setting_one);
        threeSettingTwo = (LinearLayout) findViewById(ViewIds.ll_three_setting_two);
        threeSettingThree = (LinearLayout) findViewById(ViewIds.ll_three_setting_three);

        threeLeftLayout = (LinearLayout) findViewById(ViewIds.ll_three_left);
        threeLeftText = (TextView) findViewById(ViewIds.tv_three_left);
        threeRightLayout = (LinearLayout) findViewById(ViewIds.ll_three_right);
        threeRightText = (TextView) findViewById(ViewIds.tv_three_right);

        fourSettingLayout = (RelativeLayout) findViewById(ViewIds.rl_four_setting);
        fourSettingOne = (LinearLayout) findViewById(ViewIds.ll_four_setting_one);
        fourSettingTwo = (LinearLayout) findViewById(ViewIds.ll_four_setting_two);
        fourSettingThree = (LinearLayout) findViewById(ViewIds.ll_four_setting_three);
        fourSettingFour = (LinearLayout) findViewById(ViewIds.ll_four_setting_four);

        fourLeftLayout = (LinearLayout) findViewById(ViewIds.ll_four_left);
        fourLeftText = (TextView) findViewById(ViewIds.tv_four_left);
        fourCenterLayout = (LinearLayout) findViewById(ViewIds.ll_four_center);
        fourCenterText = (TextView) findViewById(ViewIds.tv_four_center);
        fourRightLayout = (LinearLayout) findViewById(ViewIds.ll_four_right);
        fourRightText = (TextView) findViewById(ViewIds.tv_four_right);

        numberPickLayout = (LinearLayout) findViewById(ViewIds.ll_number_pick);
        LinearLayout bottomMenuLayout = (LinearLayout) findViewById(ViewIds.ll_bottom_menu);
        saveLayout = (RelativeLayout) findViewById(ViewIds.rl_save);
        saveText = (TextView) findViewById(ViewIds.tv_save);
        countPicker = (NumberPicker) findViewById(ViewIds.picker_count);

        // Theme values are copied into fields once here; later changes in ThemeSettings do not
        // reach views that are already painted.
        iconType = ThemeSettings.getInstance().iconType;
        backgroundColor = ThemeSettings.getInstance().bgColor;
        textColor = ThemeSettings.getInstance().textColor;
        altBackgroundColor = ThemeSettings.getInstance().bgColor6;
        int pointTxColor = ThemeSettings.getInstance().focusTextColor;
        int pointColor5 = ThemeSettings.getInstance().pointColor5;
        int textColor5 = ThemeSettings.getInstance().textColor5;

        // Value texts use size 16 and the save and check-all labels use 14; how the size is
        // applied is up to AppUtils.setFontType.
        AppUtils.setFontType(this, titleText, 16);
        AppUtils.setFontType(this, saveText, 14);
        AppUtils.setFontType(this, allCheckText, 14);
        AppUtils.setFontType(this, topValueText, 16);
        AppUtils.setFontType(this, leftValueText, 16);
        AppUtils.setFontType(this, rightValueText, 16);
        AppUtils.setFontType(this, bottomValueText, 16);
        AppUtils.setFontType(this, fourLeftText, 16);
        AppUtils.setFontType(this, fourCenterText, 16);
        AppUtils.setFontType(this, fourRightText, 16);
        AppUtils.setFontType(this, threeLeftText, 16);
        AppUtils.setFontType(this, threeRightText, 16);
        AppUtils.setFontType(this, twoCenterText, 16);

        titleText.setTextColor(pointTxColor);
        saveText.setTextColor(textColor5);
        allCheckText.setTextColor(textColor);
        topValueText.setTextColor(textColor);
        leftValueText.setTextColor(textColor);
        rightValueText.setTextColor(textColor);
        bottomValueText.setTextColor(textColor);
        fourLeftText.setTextColor(textColor);
        fourCenterText.setTextColor(textColor);
        fourRightText.setTextColor(textColor);
        threeLeftText.setTextColor(textColor);
        threeRightText.setTextColor(textColor);
        twoCenterText.setTextColor(textColor);

        // The padding flag from the Intent only decides which title string is shown.
        if(paddingSetting) {
            titleText.setText(getResources().getString(StringResources.diary_frame_padding_title));
        }else {
            titleText.setText(getResources().getString(StringResources.diary_frame_margin_title));
        }

        lineColor = ThemeSettings.getInstance().lineColor;

        try {
            // Recolors the save button only when its background is a GradientDrawable; a
            // ClassCastException or a null background is caught, and the layout's own background
            // stays.
            GradientDrawable d = (GradientDrawable) saveLayout.getBackground();
            d.setColor(pointColor5);
        }catch (Exception e) {}

        try {
            // The popup body uses altBackgroundColor, while the side boxes use backgroundColor.
            GradientDrawable d = (GradientDrawable) popLayout.getBackground();
            d.setColor(altBackgroundColor);
        }catch (Exception e) {}

        // iconType 0 picks the _b icon set; any other value picks the _w set.
        if(iconType == 0){
            closeIcon.setImageResource(DrawableIds.close_b);
            allCheckIcon.setImageResource(DrawableIds.check_box_off_b);
        }else {
            closeIcon.setImageResource(DrawableIds.close_w);
            allCheckIcon.setImageResource(DrawableIds.check_box_off_w);
        }

        // Every listener is given this activity, so it can reach the public fields and views
        // declared above.
        allCheckLayout.setOnClickListener(new CheckBoxToggleListener(this));
        topValueLayout.setOnClickListener(new FrameMarginClickListener(this));
        leftValueLayout.setOnClickListener(new FrameMarginClickListener2(this));
        rightValueLayout.setOnClickListener(new DiaryFrameMarginClickListener3(this));
        bottomValueLayout.setOnClickListener(new FrameMarginClickListener3(this));
        twoCenterLayout.setOnClickListener(new DiaryFrameMarginClickListener4(this));
        threeLeftLayout.setOnClickListener(new FrameMarginClickListener4(this));
        threeRightLayout.setOnClickListener(new DiaryFrameMarginClickListener(this));
        fourLeftLayout.setOnClickListener(new DiaryFrameMarginClickListener2(this));
        fourCenterLayout.setOnClickListener(new DiaryFrameMarginSelectListener(this));
        fourRightLayout.setOnClickListener(new DiaryFrameMarginPreviewListener(this));
        saveLayout.setOnClickListener(new DiaryFrameMarginDoneClickListener(this));
        closeLayout.setOnClickListener(new FrameMarginCloseClickListener(this));
        topLayout.setOnClickListener(new FrameMarginBackClickListener(this));
        bottomLayout.setOnClickListener(new ActivityFinishClickListener(this));

        // A zero maxCount falls back to 10, giving a picker range of 0 to 10 inclusive. A margin
        // above that cannot be shown as-is, and NumberPicker adjusts it to its range.
        if(maxCount == 0) {
            maxCount = 10;
        }

        countPicker.setMinValue(0);
        countPicker.setMaxValue(maxCount);
        countPicker.setValue(0);
        // Gives every box its 1dp stroke and base color before the contentType branch hides or
        // restyles some of them.
        applyLayoutBorders();

        // All three setting groups start hidden; the contentType branch below shows at most one of
        // them.
        fourSettingLayout.setVisibility(View.GONE);
        threeSettingLayout.setVisibility(View.GONE);
        twoSettingLayout.setVisibility(View.GONE);

        // Concatenating with empty strings turns each int into text; passing the int straight to
        // setText would be taken as a string resource id.
        leftValueText.setText("" + leftMargin + "");
        topValueText.setText("" + topMargin + "");
        rightValueText.setText("" + rightMargin + "");
        bottomValueText.setText("" + bottomMargin + "");
        twoCenterText.setText("" + twoCenterMargin + "");
        threeLeftText.setText("" + threeLeftMargin + "");
        threeRightText.setText("" + threeRightMargin + "");
        fourLeftText.setText("" + fourLeftMargin + "");
        fourCenterText.setText("" + fourCenterMargin + "");
        fourRightText.setText("" + fourRightMargin + "");

        // A single LINE item only offers left/right, so the picker starts on the left margin
        boolean lineOption = false;
        // CUSTOM_ONE shows only the first box of the two-setting group, filled with
        // altBackgroundColor. With type LINE, the top and bottom boxes are also hidden, leaving
        // left and right.
        if(AppUtils.nvl(contentType).equals("CUSTOM_ONE")) {
            if(AppUtils.nvl(type).equals("LINE")) {
                lineOption = true;
                topValueLayout.setVisibility(View.GONE);
                bottomValueLayout.setVisibility(View.GONE);
            }
            twoSettingLayout.setVisibility(View.VISIBLE);
            twoSettingOne.setVisibility(View.VISIBLE);
            twoSettingTwo.setVisibility(View.GONE);
            twoCenterLayout.setVisibility(View.GONE);

            // The stroke here is sized with convertDpToPixel, while applyLayoutBorders uses
            // dpToPixel; both results are truncated to int.
            try {
                GradientDrawable d = (GradientDrawable) twoSettingOne.getBackground();
                d.setStroke((int) AppUtils.convertDpToPixel(1, this), lineColor);
                d.setColor(altBackgroundColor);
            }catch (Exception e) {}
        } else if(AppUtils.nvl(contentType).equals("CUSTOM_TWO")) {
            // CUSTOM_TWO, CUSTOM_THREE and CUSTOM_FOUR only reveal their group and leave its inner
            // boxes as the layout defines them.
            twoSettingLayout.setVisibility(View.VISIBLE);
        } else if(AppUtils.nvl(contentType).equals("CUSTOM_THREE")) {
            threeSettingLayout.setVisibility(View.VISIBLE);
        } else if(AppUtils.nvl(contentType).equals("CUSTOM_FOUR")) {
            fourSettingLayout.setVisibility(View.VISIBLE);
        } else if(AppUtils.nvl(contentType).equals("CUSTOM_ONE_TOP_BOTTOM")) {
            // Same single-box setup as CUSTOM_ONE, but with the left and right boxes hidden so
            // only top and bottom can be edited.
            twoSettingLayout.setVisibility(View.VISIBLE);
            twoSettingOne.setVisibility(View.VISIBLE);
            twoSettingTwo.setVisibility(View.GONE);
            twoCenterLayout.setVisibility(View.GONE);

            leftValueLayout.setVisibility(View.GONE);
            rightValueLayout.setVisibility(View.GONE);

            try {
                GradientDrawable d = (GradientDrawable) twoSettingOne.getBackground();
                d.setStroke((int) AppUtils.convertDpToPixel(1, this), lineColor);
                d.setColor(altBackgroundColor);
            }catch (Exception e) {}
        } else if(AppUtils.nvl(contentType).equals("CUSTOM_ONE_LEFT_RIGHT")) {
            // Mirror of the case above: top and bottom are hidden, and only left and right remain.
            twoSettingLayout.setVisibility(View.VISIBLE);
            twoSettingOne.setVisibility(View.VISIBLE);
            twoSettingTwo.setVisibility(View.GONE);
            twoCenterLayout.setVisibility(View.GONE);
            topValueLayout.setVisibility(View.GONE);
            bottomValueLayout.setVisibility(View.GONE);

            try {
                GradientDrawable d = (GradientDrawable) twoSettingOne.getBackground();
                d.setStroke((int) AppUtils.convertDpToPixel(1, this), lineColor);
                d.setColor(altBackgroundColor);
            }catch (Exception e) {}
        }

        // Both paths show the picker and reset the borders and differ only in the start side.
        // Left/right-only content starts on leftMargin with marginType 2. Everything else starts
        // on topMargin with marginType 1, including an unmatched contentType, which keeps all side
        // boxes visible and every group hidden.
        if(AppUtils.nvl(contentType).equals("CUSTOM_ONE_LEFT_RIGHT")) {
            numberPickLayout.setVisibility(View.VISIBLE);
            // Runs after the branch above, so every box, including twoSettingOne, is repainted
            // with the 1dp stroke and backgroundColor.
            applyLayoutBorders();
            setPickerValue(leftMargin);
            marginType = 2;
        }else {
            numberPickLayout.setVisibility(View.VISIBLE);
            applyLayoutBorders();
            setPickerValue(topMargin);
            marginType = 1;
        }

        // Overrides the choice above for a CUSTOM_ONE LINE item. Example: with topMargin 3 and
        // leftMargin 5, the else branch first sets the picker to 3 and marginType to 1, then this
        // block moves it to 5 with marginType 2, matching the hidden top box.
        if(lineOption) {
            setPickerValue(leftMargin);
            marginType = 2;
        }

        // Registered after the initial setPickerValue calls; NumberPicker.setValue does not notify
        // this listener, so only user scrolling reaches it.
        countPicker.setOnValueChangedListener(new DiaryFrameMarginValueListener(this));

        // Marks the side being edited with a 2dp stroke, matching marginType. Top is visible in
        // every case that sets marginType to 1, and left is chosen exactly in the cases that hide
        // top. This must run after applyLayoutBorders, which resets strokes to 1dp.
        if(topValueLayout.getVisibility() == View.VISIBLE) {
            try {
                GradientDrawable d = (GradientDrawable) topValueLayout.getBackground();
                d.setStroke((int) AppUtils.dpToPixel(this, 2), lineColor);
                d.setColor(backgroundColor);
            } catch (Exception e) {
            }
        }else if(leftValueLayout.getVisibility() == View.VISIBLE) {
            try {
                GradientDrawable d = (GradientDrawable) leftValueLayout.getBackground();
                d.setStroke((int) AppUtils.dpToPixel(this, 2), lineColor);
                d.setColor(backgroundColor);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Paints each side box and each box of the two, three and four groups with a 1dp lineColor
     * stroke and backgroundColor, visible or not. Each view has its own try, so a background that
     * is not a GradientDrawable skips only that view. Calling it again clears the 2dp highlight
     * that onCreate draws.
     */
    public final void applyLayoutBorders() {
        try {
            GradientDrawable d = (GradientDrawable) leftValueLayout.getBackground();
            d.setStroke((int)AppUtils.dpToPixel(this, 1), lineColor);
            d.setColor(backgroundColor);
        }catch(Exception e) { }
        try {
            GradientDrawable d = (GradientDrawable) topValueLayout.getBackground();
            d.setStroke((int)AppUtils.dpToPixel(this, 1), lineColor);
            d.setColor(backgroundColor);
        }catch(Exception e) { }
        try {
            GradientDrawable d = (GradientDrawable) rightValueLayout.getBackground();
            d.setStroke((int)AppUtils.dpToPixel(this, 1), lineColor);
            d.setColor(backgroundColor);
        }catch(Exception e) { }
        try {
            GradientDrawable d = (GradientDrawable) bottomValueLayout.getBackground();
            d.setStroke((int)AppUtils.dpToPixel(this, 1), lineColor);
            d.setColor(backgroundColor);
        }catch(Exception e) { }

        try {
            GradientDrawable d = (GradientDrawable) twoSettingOne.getBackground();
            d.setStroke((int)AppUtils.dpToPixel(this, 1), lineColor);
            d.setColor(backgroundColor);
        }catch(Exception e) { }
        try {
            GradientDrawable d = (GradientDrawable) twoSettingTwo.getBackground();
            d.setStroke((int)AppUtils.dpToPixel(this, 1), lineColor);
            d.setColor(backgroundColor);
        }catch(Exception e) { }
        try {
            GradientDrawable d = (GradientDrawable) twoCenterLayout.getBackground();
            d.setStroke((int)AppUtils.dpToPixel(this, 1), lineColor);
            d.setColor(backgroundColor);
        }catch(Exception e) { }

        try {
            GradientDrawable d = (GradientDrawable) threeSettingOne.getBackground();
            d.setStroke((int)AppUtils.dpToPixel(this, 1), lineColor);
            d.setColor(backgroundColor);
        }catch(Exception e) { }
        try {
            GradientDrawable d = (GradientDrawable) threeSettingTwo.getBackground();
            d.setStroke((int)AppUtils.dpToPixel(this, 1), lineColor);
            d.setColor(backgroundColor);
        }catch(Exception e) { }
        try {
            GradientDrawable d = (GradientDrawable) threeSettingThree.getBackground();
            d.setStroke((int)AppUtils.dpToPixel(this, 1), lineColor);
            d.setColor(backgroundColor);
        }catch(Exception e) { }
        try {
            GradientDrawable d = (GradientDrawable) threeLeftLayout.getBackground();
            d.setStroke((int)AppUtils.dpToPixel(this, 1), lineColor);
            d.setColor(backgroundColor);
        }catch(Exception e) { }
        try {
            GradientDrawable d = (GradientDrawable) threeRightLayout.getBackground();
            d.setStroke((int)AppUtils.dpToPixel(this, 1), lineColor);
            d.setColor(backgroundColor);
        }catch(Exception e) { }

        try {
            GradientDrawable d = (GradientDrawable) fourSettingOne.getBackground();
            d.setStroke((int)AppUtils.dpToPixel(this, 1), lineColor);
            d.setColor(backgroundColor);
        }catch(Exception e) { }
        try {
            GradientDrawable d = (GradientDrawable) fourSettingTwo.getBackground();
            d.setStroke((int)AppUtils.dpToPixel(this, 1), lineColor);
            d.setColor(backgroundColor);
        }catch(Exception e) { }
        try {
            GradientDrawable d = (GradientDrawable) fourSettingThree.getBackground();
            d.setStroke((int)AppUtils.dpToPixel(this, 1), lineColor);
            d.setColor(backgroundColor);
        }catch(Exception e) { }
        try {
            GradientDrawable d = (GradientDrawable) fourSettingFour.getBackground();
            d.setStroke((int)AppUtils.dpToPixel(this, 1), lineColor);
            d.setColor(backgroundColor);
        }catch(Exception e) { }

        try {
            GradientDrawable d = (GradientDrawable) fourLeftLayout.getBackground();
            d.setStroke((int)AppUtils.dpToPixel(this, 1), lineColor);
            d.setColor(backgroundColor);
        }catch(Exception e) { }
        try {
            GradientDrawable d = (GradientDrawable) fourCenterLayout.getBackground();
            d.setStroke((int)AppUtils.dpToPixel(this, 1), lineColor);
            d.setColor(backgroundColor);
        }catch(Exception e) { }
        try {
            GradientDrawable d = (GradientDrawable) fourRightLayout.getBackground();
            d.setStroke((int)AppUtils.dpToPixel(this, 1), lineColor);
            d.setColor(backgroundColor);
        }catch(Exception e) { }
    }

    /**
     * Moves the picker without firing its value-changed listener. pos is not checked here, so
     * NumberPicker's own range handling applies to values outside 0 to maxCount.
     */
    public final void setPickerValue(int pos) {
        countPicker.setValue(pos);
    }
}
