/*
 * A pop-up activity for choosing how a row is split into two, three or four sections. onCreate
 * reads the layout type and four section values from the launching Intent and themes the views. It
 * then hides the sections the type does not use, sizes the preview rectangles in proportion to the
 * values, and attaches click listeners. Each listener, and the shared count-picker listener,
 * receives this activity, so they can read and change its public fields and views. showCountPicker
 * opens a count dialog that starts at the current value of the chosen section.
 */
package kr.co.cysaria.mylog.activity;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.res.AnimRes;
import app.res.DrawableIds;
import app.res.LayoutRes;
import app.res.ViewIds;

import app.listeners.BaseActivity;
import app.listeners.ContentFrameCloseListener;
import app.listeners.DiaryCountListener;
import app.listeners.ContentFrameFourClickListener;
import app.listeners.ContentFrameOneClickListener;
import app.listeners.DiaryContentFrameDoneClickListener;
import app.listeners.ContentFrameThreeClickListener;
import app.listeners.DiaryContentCloseListener;
import app.listeners.DiaryContentTwoClickListener;

import kr.co.cysaria.mylog.MyLogApplication;

import app.util.ActivityHelper;
import app.util.AppUtils;
import app.util.CountDialogFragment;
import app.util.ThemeSettings;

public class DiaryContentFrameActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Copied from the launching Intent in onCreate, and 0 when the extra is missing.
     */
    public int contentViewTag = DEFAULT_VALUE;
    public int posY = DEFAULT_VALUE;
    /**
     * Chooses how many sections are shown and sized: "CUSTOM_TWO", "CUSTOM_THREE" or
     * "CUSTOM_FOUR". Any other value leaves all four sections visible and their widths untouched.
     * It can be null when the Intent has no "type" extra, so it is only compared through
     * AppUtils.nvl.
     */
    public String layoutType = "";
    /**
     * The four section values are shown as text in onCreate and act as weights in applyRectWidths.
     */
    public int oneValue = DEFAULT_VALUE;
    public int twoValue = DEFAULT_VALUE;
    public int threeValue = DEFAULT_VALUE;
    public int fourValue = DEFAULT_VALUE;
    /**
     * Both colours are filled from ThemeSettings in onCreate. lineColor draws the outer outline
     * and secondLineColor draws the outline of each section rectangle.
     */
    public int secondLineColor = DEFAULT_VALUE;
    public int lineColor = DEFAULT_VALUE;

    public LinearLayout topLayout;
    public LinearLayout popLayout;
    public LinearLayout topRoundLayout;
    public LinearLayout bodyLayout;
    public TextView titleText;
    public RelativeLayout closeLayout;
    public ImageView closeImage;
    public LinearLayout rectLineLayout;
    public LinearLayout oneRectLayout;
    public LinearLayout twoRectLayout;
    public LinearLayout threeRectLayout;
    public LinearLayout fourRectLayout;
    public LinearLayout oneLayout;
    public TextView oneText;
    public TextView oneColonText;
    public LinearLayout twoLayout;
    public TextView twoText;
    public TextView twoColonText;
    public LinearLayout threeLayout;
    public TextView threeText;
    public TextView threeColonText;
    public LinearLayout fourLayout;
    public TextView fourText;
    public RelativeLayout saveLayout;
    public TextView saveText;

    /**
     * One listener instance is shared by every count dialog this activity opens.
     */
    public final DiaryCountListener countPickerListener = new DiaryCountListener(this);

    /**
     * Starts the dialog at the stored value of the section named by type. For example, "THREE"
     * with threeValue 5 starts it at 5. An unrecognised or null type keeps the initial value of 1.
     * The dialog is shown under the tag "countPicker".
     */
    public static void showCountPicker (DiaryContentFrameActivity activity, String type) {
        int value = 1;

        if (AppUtils.nvl(type).equals("ONE")) {
            value = activity.oneValue;
        } else if (AppUtils.nvl(type).equals("TWO")) {
            value = activity.twoValue;
        } else if (AppUtils.nvl(type).equals("THREE")) {
            value = activity.threeValue;
        } else if (AppUtils.nvl(type).equals("FOUR")) {
            value = activity.fourValue;
        }
        CountDialogFragment countPicker = new CountDialogFragment();
        countPicker.setBaseDate(1, 20, value, type);
        countPicker.setCountListener(activity.countPickerListener);
        countPicker.show(activity.getSupportFragmentManager(), "countPicker");
    }

    /**
     * Divides a fixed strip of four 40 dp cells among the visible sections in proportion to their
     * values. The divisor always sums all four values, even when only two or three sections are
     * shown. With CUSTOM_FOUR, values 1, 2, 3, 4 and 1 px per dp, the strip is 160 px and
     * widthDivide is 16, giving widths of 16, 32, 48 and 64 px. Widths are truncated by the int
     * cast.
     */
    public final void applyRectWidths() {
        int totalWidth = oneValue + twoValue + threeValue + fourValue;
        float rowwidth = AppUtils.dpToPixel(this, 40) * 4f;
        // If all four values are 0, this float division gives Infinity. Each product 0 * Infinity
        // is then NaN, which casts to a width of 0.
        float widthDivide = rowwidth / (float) totalWidth;

        // Only the widths of the sections used by the layout type are changed. Hidden sections
        // keep whatever width the layout gave them.
        if (AppUtils.nvl(layoutType).equals("CUSTOM_TWO")) {
            float realOneWidth = oneValue * widthDivide;
            float realTwoWidth = twoValue * widthDivide;

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) oneRectLayout.getLayoutParams();
            layoutParams.width = (int) realOneWidth;
            oneRectLayout.setLayoutParams(layoutParams);

            layoutParams = (LinearLayout.LayoutParams) twoRectLayout.getLayoutParams();
            layoutParams.width = (int) realTwoWidth;
            twoRectLayout.setLayoutParams(layoutParams);
        } else if (AppUtils.nvl(layoutType).equals("CUSTOM_THREE")) {
            float realOneWidth = oneValue * widthDivide;
            float realTwoWidth = twoValue * widthDivide;
            float realThreeWidth = threeValue * widthDivide;

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) oneRectLayout.getLayoutParams();
            layoutParams.width = (int) realOneWidth;
            oneRectLayout.setLayoutParams(layoutParams);

            layoutParams = (LinearLayout.LayoutParams) twoRectLayout.getLayoutParams();
            layoutParams.width = (int) realTwoWidth;
            twoRectLayout.setLayoutParams(layoutParams);

            layoutParams = (LinearLayout.LayoutParams) threeRectLayout.getLayoutParams();
            layoutParams.width = (int) realThreeWidth;
            threeRectLayout.setLayoutParams(layoutParams);
        } else if (AppUtils.nvl(layoutType).equals("CUSTOM_FOUR")) {
            float realOneWidth = oneValue * widthDivide;
            float realTwoWidth = twoValue * widthDivide;
            float realThreeWidth = threeValue * widthDivide;
            float realFourWidth = fourValue * widthDivide;

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) oneRectLayout.getLayoutParams();
            layoutParams.width = (int) realOneWidth;
            oneRectLayout.setLayoutParams(layoutParams);

            layoutParams = (LinearLayout.LayoutParams) twoRectLayout.getLayoutParams();
            layoutParams.width = (int) realTwoWidth;
            twoRectLayout.setLayoutParams(layoutParams);

            layoutParams = (LinearLayout.LayoutParams) threeRectLayout.getLayoutParams();
            layoutParams.width = (int) realThreeWidth;
            threeRectLayout.setLayoutParams(layoutParams);

            layoutParams = (LinearLayout.LayoutParams) fourRectLayout.getLayoutParams();
            layoutParams.width = (int) realFourWidth;
            fourRectLayout.setLayoutParams(layoutParams);
        }
    }

    public DiaryContentFrameActivity() { }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // Android only allows this before setContentView. Any exception is ignored, so the
            // activity still opens.
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception ignore) { }

        setContentView(LayoutRes.activity_diary_content_frame);

        Intent intent = getIntent();
        contentViewTag = intent.getIntExtra("contentViewTag", DEFAULT_VALUE);
        posY = intent.getIntExtra("posY", DEFAULT_VALUE);

        // getStringExtra returns null when the extra is absent, while the int extras fall back to
        // DEFAULT_VALUE.
        layoutType = intent.getStringExtra("type");
        oneValue = intent.getIntExtra("oneValue", DEFAULT_VALUE);
        twoValue = intent.getIntExtra("twoValue", DEFAULT_VALUE);
        threeValue = intent.getIntExtra("threeValue", DEFAULT_VALUE);
        fourValue = intent.getIntExtra("fourValue", DEFAULT_VALUE);

        MyLogApplication mylog = (MyLogApplication)getApplication();

        topLayout = findViewById(ViewIds.ll_top);
        popLayout = findViewById(ViewIds.ll_pop);
        topRoundLayout = findViewById(ViewIds.ll_top_round);
        bodyLayout = findViewById(ViewIds.ll_body);
        LinearLayout topBgLayout = findViewById(ViewIds.ll_top_bg);
        titleText = findViewById(ViewIds.tv_title);
        closeLayout = findViewById(ViewIds.rl_close);
        closeImage = findViewById(ViewIds.iv_close);
        rectLineLayout = findViewById(ViewIds.ll_rect_line);
        oneRectLayout = findViewById(ViewIds.ll_one_rect);
        twoRectLayout = findViewById(ViewIds.ll_two_rect);
        threeRectLayout = findViewById(ViewIds.ll_three_rect);
        fourRectLayout = findViewById(ViewIds.ll_four_rect);
        oneLayout = findViewById(ViewIds.ll_one);
        oneText = findViewById(ViewIds.tv_one);
        oneColonText = findViewById(ViewIds.tv_one_colon);
        twoLayout = findViewById(ViewIds.ll_two);
        twoText = findViewById(ViewIds.tv_two);
        twoColonText = findViewById(ViewIds.tv_two_colon);
        threeLayout = findViewById(ViewIds.ll_three);
        threeText = findViewById(ViewIds.tv_three);
        threeColonText = findViewById(ViewIds.tv_three_colon);
        fourLayout = findViewById(ViewIds.ll_four);
        fourText = findViewById(ViewIds.tv_four);
        LinearLayout menuBottomLayout = findViewById(ViewIds.ll_bottom_menu);
        saveLayout = findViewById(ViewIds.rl_save);
        saveText = findViewById(ViewIds.tv_save);

        new ActivityHelper(this);
        // All colours come from the ThemeSettings singleton, so the pop-up follows the current
        // theme.
        int iconType = ThemeSettings.getInstance().iconType;
        int pointColor = ThemeSettings.getInstance().bgColor;
        int textColor = ThemeSettings.getInstance().textColor;
        ThemeSettings.getInstance();
        int bgColor = ThemeSettings.getInstance().bgColor6;
        ThemeSettings.getInstance();
        ThemeSettings.getInstance();
        int listMenuTextColor = ThemeSettings.getInstance().focusTextColor;
        int menuBgColor = ThemeSettings.getInstance().pointColor5;
        int menuTextColor = ThemeSettings.getInstance().textColor5;

        AppUtils.setFontType(this, titleText, 16);
        AppUtils.setFontType(this, saveText, 14);
        AppUtils.setFontType(this, oneText, 17);
        AppUtils.setFontType(this, twoText, 17);
        AppUtils.setFontType(this, threeText, 17);
        AppUtils.setFontType(this, fourText, 17);
        AppUtils.setFontType(this, oneColonText, 17);
        AppUtils.setFontType(this, twoColonText, 17);
        AppUtils.setFontType(this, threeColonText, 17);
        titleText.setTextColor(listMenuTextColor);
        saveText.setTextColor(menuTextColor);
        oneText.setTextColor(textColor);
        twoText.setTextColor(textColor);
        threeText.setTextColor(textColor);
        fourText.setTextColor(textColor);
        oneColonText.setTextColor(textColor);
        twoColonText.setTextColor(textColor);
        threeColonText.setTextColor(textColor);

        bodyLayout.setBackgroundColor(bgColor);
        lineColor = ThemeSettings.getInstance().lineColor;
        secondLineColor = ThemeSettings.getInstance().lineColor2;

        // Each block only recolours a background that is a GradientDrawable. If the cast or the
        // call fails, the exception is swallowed and that view keeps its layout-defined look.
        try {
            GradientDrawable textDrawable = ((GradientDrawable) saveLayout.getBackground());
            textDrawable.setColor(menuBgColor);
        } catch (Exception ignore) { }

        try {
            GradientDrawable textDrawable = ((GradientDrawable) topRoundLayout.getBackground());
            textDrawable.setColor(bgColor);
        } catch (Exception ignore) { }

        // The outer rectangle gets a 1 dp outline in lineColor. The four sections below use
        // secondLineColor, and all of them are filled with the theme's bgColor.
        try {
            GradientDrawable textDrawable = ((GradientDrawable) rectLineLayout.getBackground());
            textDrawable.setStroke((int)AppUtils.dpToPixel(this, 1), lineColor);
            textDrawable.setColor(pointColor);
        } catch (Exception ignore) { }

        try {
            GradientDrawable textDrawable = ((GradientDrawable) oneRectLayout.getBackground());
            textDrawable.setStroke((int)AppUtils.dpToPixel(this, 1), secondLineColor);
            textDrawable.setColor(pointColor);
        } catch (Exception ignore) { }

        try {
            GradientDrawable textDrawable = ((GradientDrawable) twoRectLayout.getBackground());
            textDrawable.setStroke((int)AppUtils.dpToPixel(this, 1), secondLineColor);
            textDrawable.setColor(pointColor);
        } catch (Exception ignore) { }

        try {
            GradientDrawable textDrawable = ((GradientDrawable) threeRectLayout.getBackground());
            textDrawable.setStroke((int)AppUtils.dpToPixel(this, 1), secondLineColor);
            textDrawable.setColor(pointColor);
        } catch (Exception ignore) { }

        try {
            GradientDrawable textDrawable = ((GradientDrawable) fourRectLayout.getBackground());
            textDrawable.setStroke((int)AppUtils.dpToPixel(this, 1), secondLineColor);
            textDrawable.setColor(pointColor);
        } catch (Exception ignore) { }

        // An iconType of 0 selects the close_b image, and any other value selects close_w.
        if (iconType == 0) {
            closeImage.setImageResource(DrawableIds.close_b);
        } else {
            closeImage.setImageResource(DrawableIds.close_w);
        }

        // Concatenating with an empty string turns each int into its decimal text.
        oneText.setText(oneValue + "");
        twoText.setText(twoValue + "");
        threeText.setText(threeValue + "");
        fourText.setText(fourValue + "");

        // CUSTOM_TWO hides sections three and four along with the colon after section two.
        // CUSTOM_THREE hides section four along with the colon after section three. This way a
        // colon appears only between values that are shown.
        if (AppUtils.nvl(layoutType).equals("CUSTOM_TWO")) {
            fourRectLayout.setVisibility(View.GONE);
            threeRectLayout.setVisibility(View.GONE);
            twoColonText.setVisibility(View.GONE);
            threeLayout.setVisibility(View.GONE);
            threeColonText.setVisibility(View.GONE);
            fourLayout.setVisibility(View.GONE);
        } else if (AppUtils.nvl(layoutType).equals("CUSTOM_THREE")) {
            fourRectLayout.setVisibility(View.GONE);
            threeColonText.setVisibility(View.GONE);
            fourLayout.setVisibility(View.GONE);
        }

        // Each listener is given this activity, through which it can reach the stored values and
        // views.
        saveLayout.setOnClickListener(new DiaryContentFrameDoneClickListener(this));
        oneLayout.setOnClickListener(new ContentFrameOneClickListener(this));
        twoLayout.setOnClickListener(new DiaryContentTwoClickListener(this));
        threeLayout.setOnClickListener(new ContentFrameThreeClickListener(this));
        fourLayout.setOnClickListener(new ContentFrameFourClickListener(this));
        closeLayout.setOnClickListener(new ContentFrameCloseListener(this));
        topLayout.setOnClickListener(new DiaryContentCloseListener(this));

        // Runs after the visibility changes above, so the widths are set before the first layout
        // pass.
        applyRectWidths();

        try{
            // Slides the pop-up panel in. If loading the animation fails, the panel simply appears
            // without it.
            Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), AnimRes.top_move_b);
            popLayout.startAnimation(anim);
        } catch (Exception ignore) { }
    }
}
