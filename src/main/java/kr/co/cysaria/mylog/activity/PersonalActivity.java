/*
 * Shows a privacy policy page in a themed WebView. onCreate binds the views, applies the
 * ThemeSettings colours to the title, back icon, status bar and root layout, and attaches
 * PersonalCloseListener to the back row. It stores a policy address chosen by the device language
 * in the public url field and configures the WebView. Loading itself is left to a
 * PersonalWebLoadRunnable, posted on a main-looper handler 100 ms later, which receives this
 * activity.
 */
package kr.co.cysaria.mylog.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;


import app.res.DrawableIds;
import app.res.LayoutRes;
import app.res.ViewIds;

import app.listeners.PersonalCloseListener;
import app.listeners.PersonalWebLoadRunnable;
import app.listeners.PersonalWebViewClient;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kr.co.cysaria.mylog.MyLogApplication;

import app.util.ActivityHelper;
import app.util.AppUtils;
import app.util.ProgressDialogHelper;
import app.util.ThemeSettings;
import app.listeners.BaseActivity;

public class PersonalActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public LinearLayout rootLayout;
    public RelativeLayout backLayout;
    public ImageView backIcon;
    public TextView titleView;
    public WebView webView;

    public ProgressDialogHelper dialog;
    public int textColor = 0, bgColor = 0, iconType = 0;
    /**
     * Set in onCreate according to the language, before the delayed load runnable is posted.
     */
    public String url = "";

    /**
     * The WebView is configured before the delayed load is posted, so the load never starts on an
     * unconfigured view.
     */
    @SuppressLint("ObsoleteSdkInt")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_personal);

        final MyLogApplication globalV = (MyLogApplication) this.getApplication();
        // ----------------------------------------------------------------------------------------
        rootLayout = (LinearLayout) findViewById(ViewIds.ll_root);
        backLayout = (RelativeLayout) findViewById(ViewIds.rl_back);
        backIcon = (ImageView) findViewById(ViewIds.iv_back);
        titleView = (TextView) findViewById(ViewIds.tv_title);
        webView = (WebView) findViewById(ViewIds.wv_content);
        // ----------------------------------------------------------------------------------------
        final ActivityHelper activityHelper = new ActivityHelper(this);
        // ----------------------------------------------------------------------------------------
        // theme values are static fields of ThemeSettings
        ThemeSettings.getInstance();
        textColor = ThemeSettings.textColor;
        ThemeSettings.getInstance();
        ThemeSettings.getInstance();
        bgColor = ThemeSettings.bgColor;
        ThemeSettings.getInstance();
        ThemeSettings.getInstance();
        final int statusTextType = ThemeSettings.statusTextColor;
        ThemeSettings.getInstance();
        // An iconType of 0 selects the back drawable; any other value selects back_w.
        iconType = ThemeSettings.iconType;
        ThemeSettings.getInstance();
        // ----------------------------------------------------------------------------------------
        AppUtils.setFontType(this, titleView, 25);
        titleView.setTextColor(textColor);
        // ----------------------------------------------------------------------------------------
        if (iconType == 0) backIcon.setImageResource(DrawableIds.back);
        else backIcon.setImageResource(DrawableIds.back_w);
        // ----------------------------------------------------------------------------------------
        // status bar color and icon appearance
        try {
            // setStatusBarColor needs FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, so the flag is added
            // first. On API 30 and later, the mask limits the change to the light-status-bar bit,
            // which statusTextType 0 sets and any other value clears. Earlier versions call
            // setSystemUiVisibility, where 0 clears all flags. Exceptions are swallowed.
            final int nowApi = Build.VERSION.SDK_INT;

            final Window w = getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(bgColor);
            if (nowApi >= Build.VERSION_CODES.R) {
                final WindowInsetsController wic = getWindow().getDecorView().getWindowInsetsController();
                if (statusTextType == 0) wic.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                else wic.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
            } else {
                if (statusTextType == 0) getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                else getWindow().getDecorView().setSystemUiVisibility(0);
            }
        } catch (Exception exception) { }
        // ----------------------------------------------------------------------------------------
        rootLayout.setBackgroundColor(bgColor);
        // ----------------------------------------------------------------------------------------
        backLayout.setOnClickListener(new PersonalCloseListener(this));
        // ----------------------------------------------------------------------------------------
        final String language = AppUtils.getLocalesLanguage(this);
        final String country = AppUtils.getLocalesCountry(this);
        // Only an exact "ko" picks the first page. Any other language, including an empty one,
        // gets the second page.
        if (AppUtils.nvl(language).equals("ko")) url = "https://privacy.example/privacy_policy_sobolo.html";
        else url = "https://privacy.example/privacy_policy_sobolo_en.html";
        // ----------------------------------------------------------------------------------------
        init_webView();
        // init_webView runs first so the settings and client are in place. PersonalWebLoadRunnable
        // then runs 100 ms later on the main looper.
        handler.postDelayed(new PersonalWebLoadRunnable(this), 100);
    }

    /**
     * Created at construction, so it is already usable inside onCreate even though it is declared
     * below it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Turns on built-in zoom with a zoomed-out, width-fitting start, then installs the chrome
     * client and PersonalWebViewClient.
     */
    public void init_webView() {
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        // A 1 percent initial scale, with overview mode and a wide viewport, starts the page
        // fitted to the screen width.
        webView.setInitialScale(1);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        // hide the zoom buttons, looked up by reflection
        try {
            // Found by reflection, so a missing setDisplayZoomControls only prints a
            // NoSuchMethodException. Passing false hides the zoom buttons while pinch zoom still
            // works.
            Method m = webView.getSettings().getClass().getMethod("setDisplayZoomControls", new Class[] { boolean.class });
            m.invoke(webView.getSettings(), new Object[] { false });

        } catch (IllegalArgumentException e) {
            e.printStackTrace();

        } catch (SecurityException e) {
            e.printStackTrace();

        } catch (IllegalAccessException e) {
            e.printStackTrace();

        } catch (InvocationTargetException e) {
            e.printStackTrace();

        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        webView.setWebChromeClient(new WebChromeClient());
        // Installed last, after all the settings, with this activity passed in.
        webView.setWebViewClient(new PersonalWebViewClient(this));
    }
}
