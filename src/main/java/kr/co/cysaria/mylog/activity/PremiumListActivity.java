/*
 * Shows a themed premium screen whose onCreate only binds the root, title and back views, applies
 * the ThemeSettings colours, icon style and status-bar look, and wires the back row to
 * PremiumListCloseClickListener. Nothing else is loaded or started here, so onCreate leaves no
 * pending work for the activity to cancel.
 */
package kr.co.cysaria.mylog.activity;

import android.annotation.SuppressLint;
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
import app.res.LayoutRes;
import app.res.ViewIds;

import app.listeners.PremiumListCloseClickListener;

import kr.co.cysaria.mylog.MyLogApplication;

import app.util.ActivityHelper;
import app.util.AppUtils;
import app.util.ThemeSettings;
import app.listeners.BaseActivity;

public class PremiumListActivity extends BaseActivity {
    public LinearLayout rootLayout;
    public RelativeLayout backLayout;
    public ImageView backIcon;
    public TextView titleView;
    // -----------------------------------------------
    public int textColor = 0, bgColor = 0, iconType = 0;


    /**
     * The views must be found before theming, because every later step writes to them.
     */
    @SuppressLint("ObsoleteSdkInt")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_premium_list);

        final MyLogApplication globalV = (MyLogApplication) this.getApplication();
        // ----------------------------------------------------------------------------------------
        rootLayout = (LinearLayout) findViewById(ViewIds.ll_root);
        backLayout = (RelativeLayout) findViewById(ViewIds.rl_back);
        backIcon = (ImageView) findViewById(ViewIds.iv_back);
        titleView = (TextView) findViewById(ViewIds.tv_title);
        // ----------------------------------------------------------------------------------------
        final ActivityHelper activityHelper = new ActivityHelper(this);
        // ----------------------------------------------------------------------------------------
        // theme values are static fields of ThemeSettings
        ThemeSettings.getInstance();
        // The colours and icon style are copied into public fields, so they keep the values read
        // here until the next onCreate.
        textColor = ThemeSettings.textColor;
        ThemeSettings.getInstance();
        ThemeSettings.getInstance();
        bgColor = ThemeSettings.bgColor;
        ThemeSettings.getInstance();
        ThemeSettings.getInstance();
        final int statusTextType = ThemeSettings.statusTextColor;
        ThemeSettings.getInstance();
        iconType = ThemeSettings.iconType;
        ThemeSettings.getInstance();
        // ----------------------------------------------------------------------------------------
        AppUtils.setFontType(this, titleView, 25);
        // The title is set to size 25 by AppUtils.setFontType and takes the theme's text colour.
        titleView.setTextColor(textColor);
        // ----------------------------------------------------------------------------------------
        if (iconType == 0) backIcon.setImageResource(DrawableIds.back);
        else backIcon.setImageResource(DrawableIds.back_w);
        // ----------------------------------------------------------------------------------------
        // status bar color and icon appearance
        try {
            // setStatusBarColor only works with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set. On API 30
            // and later, the mask confines the change to the light-status-bar bit: statusTextType
            // 0 sets it and anything else clears it.
            final int nowApi = Build.VERSION.SDK_INT;

            final Window w = getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(bgColor);
            if (nowApi >= Build.VERSION_CODES.R) {
                final WindowInsetsController wic = getWindow().getDecorView().getWindowInsetsController();
                if (statusTextType == 0) wic.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                else wic.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
            } else {
                // Before API 30, setSystemUiVisibility replaces the whole flag set, so passing 0
                // also clears any other visibility flags. Exceptions in this block are swallowed
                // and leave the default bar.
                if (statusTextType == 0) getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                else getWindow().getDecorView().setSystemUiVisibility(0);
            }
        } catch (Exception e) {  }
        // ----------------------------------------------------------------------------------------
        rootLayout.setBackgroundColor(bgColor);
        // ----------------------------------------------------------------------------------------
        backLayout.setOnClickListener(new PremiumListCloseClickListener(this));
    }
}
