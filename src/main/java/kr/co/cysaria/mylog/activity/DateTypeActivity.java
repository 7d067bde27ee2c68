/*
 * Shows a settings screen where the user picks one of eleven ways to display today's date, and
 * remembers the choice. onCreate binds the views and applies the colours, fonts and icon set from
 * ThemeSettings. It then styles the status bar and loads the saved format record through
 * ActivityHelper; if there is none, it builds a locale-based default and stores it. Each row shows
 * the current date in its own style, the saved row gets a checked box, and each row gets its own
 * listener class built with this activity. The view and state fields are public, and
 * resetBoxImages clears every box for the current icon set.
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

import app.listeners.DateTypeCloseListener;
import app.listeners.DateTypeSaveListener3;
import app.listeners.DateTypeSaveListener;
import app.listeners.DateTypeSaveListener2;
import app.listeners.DateTypeClickListener2;
import app.listeners.SetDateType9Listener;
import app.listeners.DateTypeSelectListener;
import app.listeners.DateTypeSevenClickListener;
import app.listeners.DateTypeSaveClickListener;
import app.listeners.SetDateType10Listener;
import app.listeners.DateType3ClickListener;
import app.listeners.DateType2ClickListener;
import app.listeners.BaseActivity;

import kr.co.cysaria.mylog.MyLogApplication;

import app.model.DataRecord;

import app.util.ActivityHelper;
import app.util.ThemeSettings;
import app.util.AppUtils;

/**
 * Holds one row of views per date format, numbered 1 to 11, plus the back button and title; the
 * row number is also the format number passed to AppUtils.getTitleDateWeekFormat and stored in the
 * format record.
 */
public class DateTypeActivity extends BaseActivity {
    /**
     * Cast from getApplication() in onCreate, so it is null before onCreate runs.
     */
    public MyLogApplication myLogApplication;

    public LinearLayout rootLayout;
    public RelativeLayout backLayout;
    public ImageView backImage;
    public TextView titleText;
    /**
     * Each format row is a triple: the clickable LinearLayout, the TextView showing the sample
     * date, and the ImageView holding the checkbox icon.
     */
    public LinearLayout llFormat1;
    public TextView tvFormat1;
    public ImageView ivFormat1;
    public LinearLayout llFormat2;
    public TextView tvFormat2;
    public ImageView ivFormat2;
    public LinearLayout llFormat3;
    public TextView tvFormat3;
    public ImageView ivFormat3;
    public LinearLayout llFormat4;
    public TextView tvFormat4;
    public ImageView ivFormat4;
    public LinearLayout llFormat5;
    public TextView tvFormat5;
    public ImageView ivFormat5;
    public LinearLayout llFormat6;
    public TextView tvFormat6;
    public ImageView ivFormat6;
    public LinearLayout llFormat7;
    public TextView tvFormat7;
    public ImageView ivFormat7;
    public LinearLayout llFormat8;
    public TextView tvFormat8;
    public ImageView ivFormat8;
    public LinearLayout llFormat9;
    public TextView tvFormat9;
    public ImageView ivFormat9;
    public LinearLayout llFormat10;
    public TextView tvFormat10;
    public ImageView ivFormat10;
    public LinearLayout llFormat11;
    public TextView tvFormat11;
    public ImageView ivFormat11;

    /**
     * Copied from ThemeSettings in onCreate; until then they are 0, which resetBoxImages would
     * treat as the "_b" icon set.
     */
    public int textColor = 0;
    public int bgColor = 0;
    public int iconType = 0;
    public int dateFormatType = 0;

    public ActivityHelper activityHelper;

    /**
     * Starts as an empty record so the no-saved-format path can fill in its fields; replaced by
     * the stored record when one exists.
     */
    public DataRecord dateFormat = new DataRecord();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, otherwise every lookup
        // returns null.
        this.setContentView(LayoutRes.activity_date_type);

        myLogApplication = (MyLogApplication) getApplication();

        rootLayout = this.findViewById(ViewIds.ll_root);
        backLayout = this.findViewById(ViewIds.rl_back);
        backImage = this.findViewById(ViewIds.iv_back);
        titleText = this.findViewById(ViewIds.tv_title);
        llFormat1 = this.findViewById(ViewIds.ll_format_1);
        tvFormat1 = this.findViewById(ViewIds.tv_format_1);
        RelativeLayout rlFormat1 = this.findViewById(ViewIds.rl_format_1);
        ivFormat1 = this.findViewById(ViewIds.iv_format_1);
        llFormat2 = this.findViewById(ViewIds.ll_format_2);
        tvFormat2 = this.findViewById(ViewIds.tv_format_2);
        RelativeLayout rlFormat2 = this.findViewById(ViewIds.rl_format_2);
        ivFormat2 = this.findViewById(ViewIds.iv_format_2);
        llFormat3 = this.findViewById(ViewIds.ll_format_3);
        tvFormat3 = this.findViewById(ViewIds.tv_format_3);
        RelativeLayout rlFormat3 = this.findViewById(ViewIds.rl_format_3);
        ivFormat3 = this.findViewById(ViewIds.iv_format_3);
        llFormat4 = this.findViewById(ViewIds.ll_format_4);
        tvFormat4 = this.findViewById(ViewIds.tv_format_4);
        RelativeLayout rlFormat4 = this.findViewById(ViewIds.rl_format_4);
        ivFormat4 = this.findViewById(ViewIds.iv_format_4);
        llFormat5 = this.findViewById(ViewIds.ll_format_5);
        tvFormat5 = this.findViewById(ViewIds.tv_format_5);
        RelativeLayout rlFormat5 = this.findViewById(ViewIds.rl_format_5);
        ivFormat5 = this.findViewById(ViewIds.iv_format_5);
        llFormat6 = this.findViewById(ViewIds.ll_format_6);
        tvFormat6 = this.findViewById(ViewIds.tv_format_6);
        RelativeLayout rlFormat6 = this.findViewById(ViewIds.rl_format_6);
        ivFormat6 = this.findViewById(ViewIds.iv_format_6);
        llFormat7 = this.findViewById(ViewIds.ll_format_7);
        tvFormat7 = this.findViewById(ViewIds.tv_format_7);
        RelativeLayout rlFormat7 = this.findViewById(ViewIds.rl_format_7);
        ivFormat7 = this.findViewById(ViewIds.iv_format_7);
        llFormat8 = this.findViewById(ViewIds.ll_format_8);
        tvFormat8 = this.findViewById(ViewIds.tv_format_8);
        RelativeLayout rlFormat8 = this.findViewById(ViewIds.rl_format_8);
        ivFormat8 = this.findViewById(ViewIds.iv_format_8);
        llFormat9 = this.findViewById(ViewIds.ll_format_9);
        tvFormat9 = this.findViewById(ViewIds.tv_format_9);
        RelativeLayout rlFormat9 = this.findViewById(ViewIds.rl_format_9);
        ivFormat9 = this.findViewById(ViewIds.iv_format_9);
        llFormat10 = this.findViewById(ViewIds.ll_format_10);
        tvFormat10 = this.findViewById(ViewIds.tv_format_10);
        RelativeLayout rlFormat10 = this.findViewById(ViewIds.rl_format_10);
        ivFormat10 = this.findViewById(ViewIds.iv_format_10);
        llFormat11 = this.findViewById(ViewIds.ll_format_11);
        tvFormat11 = this.findViewById(ViewIds.tv_format_11);
        RelativeLayout rlFormat11 = this.findViewById(ViewIds.rl_format_11);
        ivFormat11 = this.findViewById(ViewIds.iv_format_11);

        // Built with this activity and used both to read the saved date format and to write the
        // default one.
        activityHelper = new ActivityHelper(this);

        // Theme values are read once here, so a later change in ThemeSettings only shows after the
        // activity is created again.
        textColor = ThemeSettings.getInstance().textColor;
        bgColor = ThemeSettings.getInstance().bgColor;
        int barTextColor = ThemeSettings.getInstance().statusTextColor;
        iconType = ThemeSettings.getInstance().iconType;

        // The title uses size 25 and every format row uses 16, so the rows line up with each
        // other.
        AppUtils.setFontType(this, titleText, 25);
        AppUtils.setFontType(this, tvFormat1, 16);
        AppUtils.setFontType(this, tvFormat2, 16);
        AppUtils.setFontType(this, tvFormat3, 16);
        AppUtils.setFontType(this, tvFormat4, 16);
        AppUtils.setFontType(this, tvFormat5, 16);
        AppUtils.setFontType(this, tvFormat6, 16);
        AppUtils.setFontType(this, tvFormat7, 16);
        AppUtils.setFontType(this, tvFormat8, 16);
        AppUtils.setFontType(this, tvFormat9, 16);
        AppUtils.setFontType(this, tvFormat10, 16);
        AppUtils.setFontType(this, tvFormat11, 16);

        titleText.setTextColor(textColor);
        tvFormat1.setTextColor(textColor);
        tvFormat2.setTextColor(textColor);
        tvFormat3.setTextColor(textColor);
        tvFormat4.setTextColor(textColor);
        tvFormat5.setTextColor(textColor);
        tvFormat6.setTextColor(textColor);
        tvFormat7.setTextColor(textColor);
        tvFormat8.setTextColor(textColor);
        tvFormat9.setTextColor(textColor);
        tvFormat10.setTextColor(textColor);
        tvFormat11.setTextColor(textColor);

        // iconType 0 picks the "_b" drawables and any other value picks "_w". Every box starts in
        // the off state here, and only the saved format is switched on further down.
        if (iconType == 0) {
            backImage.setImageResource(DrawableIds.back);
            ivFormat1.setImageResource(DrawableIds.box_off_b);
            ivFormat2.setImageResource(DrawableIds.box_off_b);
            ivFormat3.setImageResource(DrawableIds.box_off_b);
            ivFormat4.setImageResource(DrawableIds.box_off_b);
            ivFormat5.setImageResource(DrawableIds.box_off_b);
            ivFormat6.setImageResource(DrawableIds.box_off_b);
            ivFormat7.setImageResource(DrawableIds.box_off_b);
            ivFormat8.setImageResource(DrawableIds.box_off_b);
            ivFormat9.setImageResource(DrawableIds.box_off_b);
            ivFormat10.setImageResource(DrawableIds.box_off_b);
            ivFormat11.setImageResource(DrawableIds.box_off_b);
        } else {
            backImage.setImageResource(DrawableIds.back_w);
            ivFormat1.setImageResource(DrawableIds.box_off_w);
            ivFormat2.setImageResource(DrawableIds.box_off_w);
            ivFormat3.setImageResource(DrawableIds.box_off_w);
            ivFormat4.setImageResource(DrawableIds.box_off_w);
            ivFormat5.setImageResource(DrawableIds.box_off_w);
            ivFormat6.setImageResource(DrawableIds.box_off_w);
            ivFormat7.setImageResource(DrawableIds.box_off_w);
            ivFormat8.setImageResource(DrawableIds.box_off_w);
            ivFormat9.setImageResource(DrawableIds.box_off_w);
            ivFormat10.setImageResource(DrawableIds.box_off_w);
            ivFormat11.setImageResource(DrawableIds.box_off_w);
        }

        // All window styling is inside one try block, so an exception here leaves the system bars
        // at their defaults while onCreate carries on.
        try {
            int currentApiVersion = Build.VERSION.SDK_INT;
            final Window window = getWindow();
            // Android only applies setStatusBarColor when the window draws the system bar
            // backgrounds, so this flag must be added first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(bgColor);
            // From API 30 the WindowInsetsController is used; older versions fall back to the
            // decor view's system UI visibility flags.
            if (currentApiVersion >= Build.VERSION_CODES.R) {
                final WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                // barTextColor 0 sets APPEARANCE_LIGHT_STATUS_BARS, which asks for dark status bar
                // icons; passing the same flag as the mask limits the change to that one flag.
                if (barTextColor == 0) {
                    insetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                } else {
                    // Passing 0 with the light-status-bar mask clears only that flag and leaves
                    // any other appearance flags as they are.
                    insetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                }
            } else {
                if (barTextColor == 0) {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    // Unlike the API 30 branch, setting visibility to 0 clears every system UI
                    // flag on the decor view, not just the light status bar one.
                    getWindow().getDecorView().setSystemUiVisibility(0);
                }

            }
        } catch (Exception e) {
            // Ignore exception
        }

        rootLayout.setBackgroundColor(bgColor);

        // getDateFormat gives null when nothing has been saved, which is the only case that falls
        // into the default branch below.
        DataRecord dateFormatType = activityHelper.getDateFormat();

        if (dateFormatType != null) {
            dateFormat = dateFormatType;
        } else {
            // The default type depends on the device language: "ko" or "ja" gives "1", anything
            // else gives "2". For example, "en" gives "2".
            String language = AppUtils.getLocalesLanguage(this);
            String type = "2";

            if (AppUtils.nvl(language).equals("ko") || AppUtils.nvl(language).equals("ja")) {
                type = "1";
            }

            // The record is keyed by data1 and data2, and data3 holds the format number as a
            // string. It is saved straight away, so on the next visit getDateFormat returns it and
            // this branch is skipped.
            dateFormat.data1 = "DATE_FORMAT";
            dateFormat.data2 = "DATE_FORMAT_INFO";
            dateFormat.data3 = type;
            activityHelper.setMultiInfo(dateFormat);
        }

        // The language is read again here, independently of the default branch. Row 1 is shown
        // only for "ko" or "ja", matching the default type "1" for those languages. Other
        // languages get View.GONE, so the row takes no space in the list.
        String lang = AppUtils.getLocalesLanguage(this);
        String currDate = AppUtils.currentDate();

        if (AppUtils.nvl(lang).equals("ko") || AppUtils.nvl(lang).equals("ja")) {
            tvFormat1.setText(AppUtils.getTitleDateWeekFormat(this, lang, currDate, 1));
        } else {
            llFormat1.setVisibility(View.GONE);
        }

        // Each row passes its own row number as the format style and the same currDate, so all
        // rows show one date in different styles.
        tvFormat2.setText(AppUtils.getTitleDateWeekFormat(this, lang, currDate, 2));

        tvFormat3.setText(AppUtils.getTitleDateWeekFormat(this, lang, currDate, 3));

        tvFormat4.setText(AppUtils.getTitleDateWeekFormat(this, lang, currDate, 4));

        tvFormat5.setText(AppUtils.getTitleDateWeekFormat(this, lang, currDate, 5));

        tvFormat6.setText(AppUtils.getTitleDateWeekFormat(this, lang, currDate, 6));

        tvFormat7.setText(AppUtils.getTitleDateWeekFormat(this, lang, currDate, 7));

        tvFormat8.setText(AppUtils.getTitleDateWeekFormat(this, lang, currDate, 8));

        tvFormat9.setText(AppUtils.getTitleDateWeekFormat(this, lang, currDate, 9));

        tvFormat10.setText(AppUtils.getTitleDateWeekFormat(this, lang, currDate, 10));

        tvFormat11.setText(AppUtils.getTitleDateWeekFormat(this, lang, currDate, 11));

        // The index stays 0 when data3 is empty. A value of 0, or any value outside 1..11, matches
        // no branch below, so every box is left unchecked.
        int dateFormatTypeIndex = 0;

        if (!AppUtils.nvl(dateFormat.data3).equals("")) {
            dateFormatTypeIndex = AppUtils.stringToInt(AppUtils.nvl(dateFormat.data3));
        }

        // Exactly one box is switched on. For example, data3 "4" gives index 4, and ivFormat4 gets
        // box_on1_b or box_on1_w depending on iconType. If index 1 is stored but the language is
        // not "ko" or "ja", row 1 is hidden, so no checked box is visible.
        if (dateFormatTypeIndex == 1) {
            if (iconType == 0) {
                ivFormat1.setImageResource(DrawableIds.box_on1_b);
            } else {
                ivFormat1.setImageResource(DrawableIds.box_on1_w);
            }
        } else if (dateFormatTypeIndex == 2) {
            if (iconType == 0) {
                ivFormat2.setImageResource(DrawableIds.box_on1_b);
            } else {
                ivFormat2.setImageResource(DrawableIds.box_on1_w);
            }
        } else if (dateFormatTypeIndex == 3) {
            if (iconType == 0) {
                ivFormat3.setImageResource(DrawableIds.box_on1_b);
            } else {
                ivFormat3.setImageResource(DrawableIds.box_on1_w);
            }
        } else if (dateFormatTypeIndex == 4) {
            if (iconType == 0) {
                ivFormat4.setImageResource(DrawableIds.box_on1_b);
            } else {
                ivFormat4.setImageResource(DrawableIds.box_on1_w);
            }
        } else if (dateFormatTypeIndex == 5) {
            if (iconType == 0) {
                ivFormat5.setImageResource(DrawableIds.box_on1_b);
            } else {
                ivFormat5.setImageResource(DrawableIds.box_on1_w);
            }
        } else if (dateFormatTypeIndex == 6) {
            if (iconType == 0) {
                ivFormat6.setImageResource(DrawableIds.box_on1_b);
            } else {
                ivFormat6.setImageResource(DrawableIds.box_on1_w);
            }
        } else if (dateFormatTypeIndex == 7) {
            if (iconType == 0) {
                ivFormat7.setImageResource(DrawableIds.box_on1_b);
            } else {
                ivFormat7.setImageResource(DrawableIds.box_on1_w);
            }
        } else if (dateFormatTypeIndex == 8) {
            if (iconType == 0) {
                ivFormat8.setImageResource(DrawableIds.box_on1_b);
            } else {
                ivFormat8.setImageResource(DrawableIds.box_on1_w);
            }
        } else if (dateFormatTypeIndex == 9) {
            if (iconType == 0) {
                ivFormat9.setImageResource(DrawableIds.box_on1_b);
            } else {
                ivFormat9.setImageResource(DrawableIds.box_on1_w);
            }
        } else if (dateFormatTypeIndex == 10) {
            if (iconType == 0) {
                ivFormat10.setImageResource(DrawableIds.box_on1_b);
            } else {
                ivFormat10.setImageResource(DrawableIds.box_on1_w);
            }
        } else if (dateFormatTypeIndex == 11) {
            if (iconType == 0) {
                ivFormat11.setImageResource(DrawableIds.box_on1_b);
            } else {
                ivFormat11.setImageResource(DrawableIds.box_on1_w);
            }
        }

        // The whole back row, not just its image, takes the click that closes the screen.
        backLayout.setOnClickListener(new DateTypeCloseListener(this));

        // Each row has its own listener class, and the class names do not follow row order. For
        // example, row 4 uses DateTypeClickListener2, row 8 uses DateTypeSaveListener3 and row 11
        // uses DateTypeSaveListener. Check this mapping before changing a row.
        llFormat1.setOnClickListener(new DateTypeSelectListener(this));
        llFormat2.setOnClickListener(new DateType2ClickListener(this));
        llFormat3.setOnClickListener(new DateType3ClickListener(this));
        llFormat4.setOnClickListener(new DateTypeClickListener2(this));
        llFormat5.setOnClickListener(new DateTypeSaveListener2(this));
        llFormat6.setOnClickListener(new DateTypeSaveClickListener(this));
        llFormat7.setOnClickListener(new DateTypeSevenClickListener(this));
        llFormat8.setOnClickListener(new DateTypeSaveListener3(this));
        llFormat9.setOnClickListener(new SetDateType9Listener(this));
        llFormat10.setOnClickListener(new SetDateType10Listener(this));
        llFormat11.setOnClickListener(new DateTypeSaveListener(this));
    }

    /**
     * Static and given the activity explicitly. It sets all eleven check icons to the off drawable
     * for the activity's iconType and leaves backImage alone. No box is checked afterwards, so a
     * caller that wants one marked must set that icon after this call.
     */
    public static void resetBoxImages(DateTypeActivity activity) {
        if (activity.iconType == 0) {
            activity.ivFormat1.setImageResource(DrawableIds.box_off_b);
            activity.ivFormat2.setImageResource(DrawableIds.box_off_b);
            activity.ivFormat3.setImageResource(DrawableIds.box_off_b);
            activity.ivFormat4.setImageResource(DrawableIds.box_off_b);
            activity.ivFormat5.setImageResource(DrawableIds.box_off_b);
            activity.ivFormat6.setImageResource(DrawableIds.box_off_b);
            activity.ivFormat7.setImageResource(DrawableIds.box_off_b);
            activity.ivFormat8.setImageResource(DrawableIds.box_off_b);
            activity.ivFormat9.setImageResource(DrawableIds.box_off_b);
            activity.ivFormat10.setImageResource(DrawableIds.box_off_b);
            activity.ivFormat11.setImageResource(DrawableIds.box_off_b);
        } else {
            activity.ivFormat1.setImageResource(DrawableIds.box_off_w);
            activity.ivFormat2.setImageResource(DrawableIds.box_off_w);
            activity.ivFormat3.setImageResource(DrawableIds.box_off_w);
            activity.ivFormat4.setImageResource(DrawableIds.box_off_w);
            activity.ivFormat5.setImageResource(DrawableIds.box_off_w);
            activity.ivFormat6.setImageResource(DrawableIds.box_off_w);
            activity.ivFormat7.setImageResource(DrawableIds.box_off_w);
            activity.ivFormat8.setImageResource(DrawableIds.box_off_w);
            activity.ivFormat9.setImageResource(DrawableIds.box_off_w);
            activity.ivFormat10.setImageResource(DrawableIds.box_off_w);
            activity.ivFormat11.setImageResource(DrawableIds.box_off_w);
        }
    }
}
