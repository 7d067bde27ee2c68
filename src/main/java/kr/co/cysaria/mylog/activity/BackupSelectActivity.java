/*
 * Shows a two-option backup chooser as a themed panel over a tappable backdrop. One row is wired
 * to BackupSelectClickListener and the other to BackupDownloadClickListener. A tap on the
 * surrounding root goes to BackupSelectCloseClickListener. onCreate binds the views, sets fonts
 * and text colors, and tints the rounded backgrounds from ThemeSettings; onKeyDown closes the
 * screen on Back with a fade.
 */
package kr.co.cysaria.mylog.activity;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.listeners.BackupDownloadClickListener;
import app.listeners.BackupSelectClickListener;
import app.listeners.BackupSelectCloseClickListener;
import app.listeners.NoOpClickListener16;
import app.res.AnimRes;
import app.res.LayoutRes;
import app.res.ViewIds;
import app.util.AppUtils;
import app.util.ThemeSettings;
import app.listeners.BaseActivity;

public class BackupSelectActivity extends BaseActivity {

    public RelativeLayout rootLayout;

    public LinearLayout bodyLayout;
    public LinearLayout appLayout;
    public LinearLayout downloadLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The no-title feature has to be requested before setContentView below; a failure is
            // swallowed so the panel still shows, possibly with a title bar.
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception ignored) {
        }
        setContentView(LayoutRes.activity_backup_select);

        rootLayout = (RelativeLayout) findViewById(ViewIds.rl_root);

        appLayout = (LinearLayout) findViewById(ViewIds.ll_app);
        downloadLayout = (LinearLayout) findViewById(ViewIds.ll_download);

        bodyLayout = (LinearLayout) findViewById(ViewIds.ll_body);

        TextView appTitleText = (TextView) findViewById(ViewIds.tv_app_title);
        TextView appText = (TextView) findViewById(ViewIds.tv_app);
        TextView downloadTitleText = (TextView) findViewById(ViewIds.tv_download_title);
        TextView downloadText = (TextView) findViewById(ViewIds.tv_download);

        appLayout.setOnClickListener(new BackupSelectClickListener(this));
        downloadLayout.setOnClickListener(new BackupDownloadClickListener(this));
        rootLayout.setOnClickListener(new BackupSelectCloseClickListener(this));
        // Giving the body its own click listener makes it clickable, so taps inside the panel are
        // consumed there and don't reach the root's close listener.
        bodyLayout.setOnClickListener(new NoOpClickListener16());

        AppUtils.setFontTypeBold(this, appTitleText, 16);
        AppUtils.setFontTypeBold(this, downloadTitleText, 16);
        AppUtils.setFontType(this, appText, 13);
        AppUtils.setFontType(this, downloadText, 13);

        ThemeSettings thset = ThemeSettings.getInstance();
        // bgColor fills the panel body, while nextBgColor tints both option rows so they stand
        // apart from the body.
        int bgColor = thset.bgColor;
        thset = ThemeSettings.getInstance();
        int textColor = thset.textColor;
        thset = ThemeSettings.getInstance();
        int bgColor3 = thset.nextBgColor;

        downloadTitleText.setTextColor(textColor);
        downloadText.setTextColor(textColor);
        appTitleText.setTextColor(textColor);
        appText.setTextColor(textColor);

        GradientDrawable drawable;
        // The cast throws if a layout's background isn't a GradientDrawable, and a null background
        // is skipped. Each tint sits in its own try, so one failure doesn't stop the others.
        try {
            drawable = (GradientDrawable) bodyLayout.getBackground();
            if (drawable != null) {
                drawable.setColor(bgColor);
            }
        } catch (Exception ignored) {
        }

        try {
            drawable = (GradientDrawable) downloadLayout.getBackground();
            if (drawable != null) {
                drawable.setColor(bgColor3);
            }
        } catch (Exception ignored) {
        }

        try {
            drawable = (GradientDrawable) appLayout.getBackground();
            if (drawable != null) {
                drawable.setColor(bgColor3);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back closes the screen with a fade transition and reports the key as handled. Menu is
        // consumed with no action, and any other key falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
            return true;

        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
