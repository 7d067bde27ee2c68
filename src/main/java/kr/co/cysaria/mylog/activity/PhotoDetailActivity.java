/*
 * Shows one photo full screen, taken from the "photoPath" intent extra. onCreate binds the views,
 * themes the title, background, back icon and status bar from ThemeSettings, and wires the back
 * row to PhotoDetailCloseClickListener. When the path is non-empty, Glide loads it into the
 * PhotoView.
 */
package kr.co.cysaria.mylog.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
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


import com.bumptech.glide.Glide;

import app.res.DrawableIds;
import app.res.LayoutRes;
import app.res.ViewIds;

import app.listeners.PhotoDetailCloseClickListener;

import kr.co.cysaria.mylog.util.PhotoView;

import app.util.AppUtils;
import app.util.ThemeSettings;
import com.bumptech.glide.request.RequestOptions;
import app.listeners.BaseActivity;


public class PhotoDetailActivity extends BaseActivity {
    // --------------------------------------------------------
    public LinearLayout rootLayout;
    public TextView titleView;
    public RelativeLayout backLayout;
    public ImageView backIcon;
    public PhotoView photoView;
    // --------------------------------------------------------
    @SuppressLint("ObsoleteSdkInt")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_photo_detail);
        // ----------------------------------------------------
        final Intent intent = getIntent();
        // May be null when the extra is missing; the load below is skipped for a null or empty
        // path.
        final String photo = intent.getStringExtra("photoPath");
        // ----------------------------------------------------
        rootLayout = (LinearLayout) findViewById(ViewIds.ll_root);
        titleView = (TextView) findViewById(ViewIds.tv_title);
        backLayout = (RelativeLayout) findViewById(ViewIds.rl_back);
        backIcon = (ImageView) findViewById(ViewIds.iv_back);
        photoView = (PhotoView) findViewById(ViewIds.iv_photo);
        // ----------------------------------------------------
        // theme values are static fields of ThemeSettings
        ThemeSettings.getInstance();
        ThemeSettings.getInstance();
        // The title uses focusTextColor, not the textColor that the other screens use.
        final int textColor = ThemeSettings.focusTextColor;
        ThemeSettings.getInstance();
        final int bgColor = ThemeSettings.bgColor;
        ThemeSettings.getInstance();
        final int iconType = ThemeSettings.iconType;
        ThemeSettings.getInstance();
        final int statusTextType = ThemeSettings.statusTextColor;
        // ----------------------------------------------------
        AppUtils.setFontType(this, titleView, 16);
        titleView.setTextColor(textColor);

        rootLayout.setBackgroundColor(bgColor);
        // ----------------------------------------------------
        if (iconType == 0) backIcon.setImageResource(DrawableIds.back);
        else backIcon.setImageResource(DrawableIds.back_w);
        // ----------------------------------------------------
        // status bar color and icon appearance
        try {
            // The status bar colour requires FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS. From API 30, the
            // mask restricts the change to the light-status-bar bit, set when statusTextType is 0
            // and cleared otherwise. Below API 30, setSystemUiVisibility(0) clears every flag.
            // Exceptions are ignored.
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
        // ----------------------------------------------------
        backLayout.setOnClickListener(new PhotoDetailCloseClickListener(this));

        // ----------------------------------------------------
        if (!AppUtils.nvl(photo).equals("")) {
            // dontAnimate loads the image without a fade. dontTransform is applied last and
            // removes the transformations set before it, including centerCrop, so the image
            // reaches the PhotoView unchanged.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .dontAnimate()
                    .dontTransform();
            // Glide.with(this) ties the request to this activity's lifecycle, so the load stops
            // when the activity is destroyed.
            Glide.with(this).load(photo).apply(options).into(photoView);
        }
    }
}
