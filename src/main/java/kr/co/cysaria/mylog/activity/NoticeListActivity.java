/*
 * Sets up a themed notice screen and starts loading its content in the background. onCreate binds
 * the views, copies colours and the icon style from ThemeSettings, and styles the status bar. It
 * then attaches a NoticeListAdapter over the items list, shows a loading dialog and subscribes to
 * a BackgroundTaskCallable on the RxJava io scheduler. The result reaches
 * NoticeListResponseHandler on the main thread, and any error goes to ErrorResultHandler. Both get
 * this activity, whose public fields expose the views, list, adapter and dialog to them. onDestroy
 * disposes the subscription and closes the dialog, so neither handler is called after the screen
 * is gone.
 */
package kr.co.cysaria.mylog.activity;

import app.listeners.BackgroundTaskCallable;



import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;


import app.res.DrawableIds;
import app.res.LayoutRes;
import app.res.ViewIds;

import app.listeners.ErrorResultHandler;
import app.listeners.NoticeListCloseListener;
import app.listeners.NoticeListHandler;
import app.listeners.NoticeListResponseHandler;
import app.listeners.UrlLinkItemClickListener;

import app.adapter.NoticeListAdapter;

import java.util.ArrayList;

import app.model.LocalizedContent;

import kr.co.cysaria.mylog.MyLogApplication;

import app.util.ActivityHelper;
import app.util.AppUtils;
import app.util.ProgressDialogHelper;
import app.util.ThemeSettings;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import app.listeners.BaseActivity;

public class NoticeListActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    // -----------------------------------------------
    public LinearLayout rootLayout;
    public RelativeLayout backLayout;
    public ImageView backIcon;
    public TextView titleView;
    public ListView infoList;
    public TextView emptyView;
    // -----------------------------------------------
    public ProgressDialogHelper loadingDialog;
    /**
     * Assigned at the end of onCreate. onDestroy disposes it so that a load still running cannot
     * deliver its result or error afterwards.
     */
    public Disposable subscription;
    // -----------------------------------------------
    public final ArrayList<LocalizedContent> items = new ArrayList<>();
    /**
     * Theme values copied in onCreate; each stays 0 until onCreate has run.
     */
    public int textColor = 0, bgColor = 0, iconType = 0, bgColor6 = 0;
    public String language = "";
    // -----------------------------------------------
    public final UrlLinkItemClickListener itemClickListener = new UrlLinkItemClickListener(this);
    // -----------------------------------------------
    public NoticeListAdapter adapter;

    /**
     * The order of steps matters. Views must be found before theming touches them, and the adapter
     * and listeners are attached before the background load begins.
     */
    @SuppressLint("ObsoleteSdkInt")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_notice_list);

        final MyLogApplication globalV = (MyLogApplication) this.getApplication();
        // ----------------------------------------------------------------------------------------
        rootLayout = (LinearLayout) findViewById(ViewIds.ll_root);
        backLayout = (RelativeLayout) findViewById(ViewIds.rl_back);
        backIcon = (ImageView) findViewById(ViewIds.iv_back);
        titleView = (TextView) findViewById(ViewIds.tv_title);
        infoList = (ListView) findViewById(ViewIds.lv_info);
        emptyView = (TextView) findViewById(ViewIds.tv_empty);
        // ----------------------------------------------------------------------------------------
        final ActivityHelper activityHelper = new ActivityHelper(this);
        // ----------------------------------------------------------------------------------------
        language = AppUtils.getLocalesLanguage(this);
        final String country = AppUtils.getLocalesCountry(this);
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
        iconType = ThemeSettings.iconType;
        ThemeSettings.getInstance();
        ThemeSettings.getInstance();
        bgColor6 = ThemeSettings.bgColor6;
        // ----------------------------------------------------------------------------------------
        AppUtils.setFontType(this, titleView, 25);
        AppUtils.setFontType(this, emptyView, 15);
        titleView.setTextColor(textColor);
        emptyView.setTextColor(textColor);
        // ----------------------------------------------------------------------------------------
        if (iconType == 0) backIcon.setImageResource(DrawableIds.back);
        else backIcon.setImageResource(DrawableIds.back_w);
        // ----------------------------------------------------------------------------------------
        // status bar color and icon appearance
        try {
            // setStatusBarColor only takes effect when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set,
            // so the flag is added first. On API 30 (R) and later, the mask argument limits the
            // change to the light-status-bar bit: statusTextType 0 sets it and any other value
            // clears it. Older versions use setSystemUiVisibility, where passing 0 clears every
            // visibility flag, not only that one. Any exception is swallowed and leaves the
            // default bar.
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
        } catch (Exception e) {  }
        // ----------------------------------------------------------------------------------------
        rootLayout.setBackgroundColor(bgColor);
        // ----------------------------------------------------------------------------------------
        adapter = new NoticeListAdapter(this, items, handler, language);
        // The adapter gets the handler declared at the bottom of the class. Field initializers run
        // at construction, so that handler is already non-null here.
        infoList.setAdapter(adapter);
        infoList.setOnItemClickListener(itemClickListener);
        // ----------------------------------------------------------------------------------------
        backLayout.setOnClickListener(new NoticeListCloseListener(this));
        // ----------------------------------------------------------------------------------------
        try { if (loadingDialog != null) loadingDialog.dismiss(); } catch (Exception e2) { }
        // If show throws, loadingDialog keeps its earlier value, which is null on a new instance;
        // onDestroy checks for that. The background load subscribes just after this line, so the
        // dialog is up before any result can arrive.
        try { loadingDialog = ProgressDialogHelper.show(this, "", "", true, true, null); } catch (Exception e2) {  }
        // ----------------------------------------------------------------------------------------
        subscription = Single.fromCallable(new BackgroundTaskCallable(2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NoticeListResponseHandler(this), new ErrorResultHandler(this, 0));
    }

    @Override
    public void onDestroy() {
        // Disposing an already disposed subscription is skipped. The dialog is dismissed before
        // super.onDestroy, while the activity window still exists.
        if (subscription != null && !subscription.isDisposed()) subscription.dispose();
        try { if (loadingDialog != null) loadingDialog.dismiss(); } catch (Exception e2) { }
        super.onDestroy();
    }


    /**
     * Bound to the main looper, so any message sent to it is handled on the UI thread.
     */
    public final NoticeListHandler handler = new NoticeListHandler(this, Looper.getMainLooper());
}
