/*
 * Shows a themed screen with three purchasable items (ad, frame and count) and marks which ones
 * have already been bought. onCreate binds the views and paints them from the shared ThemeSettings
 * singleton. It then tints the status bar and the ad row's layered background, and gives each row
 * a click listener that receives this activity. updatePaymentViews runs at the end of onCreate and
 * again on every onResume, so a purchase finished while the screen was covered shows on return.
 */
package kr.co.cysaria.mylog.activity;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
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


import app.listeners.CountPurchaseClickListener;
import app.listeners.FramePurchaseClickListener;
import app.listeners.PaymentAdClickListener;
import app.listeners.ProductCloseListener;

import app.res.DrawableIds;
import app.res.LayoutRes;
import app.res.ViewIds;

import kr.co.cysaria.mylog.MyLogApplication;

import app.util.ActivityHelper;
import app.util.AppUtils;
import app.util.ThemeSettings;
import app.listeners.BaseActivity;

public class ProductActivity extends BaseActivity {
    public LinearLayout rootLayout;
    public RelativeLayout backLayout;
    public ImageView backIcon;
    public TextView titleText;

    public RelativeLayout adLayout;
    public TextView adText;
    public ImageView adIcon;
    public LinearLayout adContainer;

    public RelativeLayout frameLayout;
    public TextView frameText;
    public ImageView frameIcon;

    public RelativeLayout countLayout;
    public TextView countText;
    public ImageView countIcon;

    /**
     * Theme values are copied here in onCreate. An iconType of 0 selects the dark back icon; any
     * other value selects the white one.
     */
    public int textColor = 0;
    public int bgColor = 0;
    public int iconType = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_product);
        MyLogApplication application = (MyLogApplication) getApplication();

        rootLayout = findViewById(ViewIds.ll_root);
        backLayout = findViewById(ViewIds.rl_back);
        backIcon = findViewById(ViewIds.iv_back);
        titleText = findViewById(ViewIds.tv_title);

        adLayout = findViewById(ViewIds.rl_premium_product_ad);
        adText = findViewById(ViewIds.tv_premium_product_ad);
        adIcon = findViewById(ViewIds.iv_premium_product_ad);
        adContainer = findViewById(ViewIds.ll_premium_product_ad);

        frameLayout = findViewById(ViewIds.rl_premium_product_frame);
        frameText = findViewById(ViewIds.tv_premium_product_frame);
        frameIcon = findViewById(ViewIds.iv_premium_product_frame);
        LinearLayout frameContainer = findViewById(ViewIds.ll_premium_product_frame);

        countLayout = findViewById(ViewIds.rl_premium_product_count);
        countText = findViewById(ViewIds.tv_premium_product_count);
        countIcon = findViewById(ViewIds.iv_premium_product_count);
        LinearLayout countContainer = findViewById(ViewIds.ll_premium_product_count);

        ActivityHelper dbHelper = new ActivityHelper(this);


        // Colors are copied from the ThemeSettings singleton only at creation. A theme change made
        // later is not picked up until the activity is created again, because onResume does not
        // re-read them.
        textColor = ThemeSettings.getInstance().textColor;
        ThemeSettings.getInstance();
        bgColor = ThemeSettings.getInstance().bgColor;
        ThemeSettings.getInstance();
        int statusTextColor = ThemeSettings.getInstance().statusTextColor;
        iconType = ThemeSettings.getInstance().iconType;
        int pointColor5 = ThemeSettings.getInstance().pointColor5;

        AppUtils.setFontType(this, titleText, 25);
        AppUtils.setFontType(this, adText, 15);
        AppUtils.setFontType(this, frameText, 15);
        AppUtils.setFontType(this, countText, 15);

        titleText.setTextColor(textColor);
        adText.setTextColor(textColor);
        frameText.setTextColor(textColor);
        countText.setTextColor(textColor);

        // Only the back icon depends on iconType. The ad row icon gets the same drawable in both
        // branches.
        if (iconType == 0) {
            backIcon.setImageResource(DrawableIds.back);
            adIcon.setImageResource(DrawableIds.paid);

        } else {
            backIcon.setImageResource(DrawableIds.back_w);
            adIcon.setImageResource(DrawableIds.paid);
        }

        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for setStatusBarColor to have any effect.
        // Any exception in this block is swallowed, so the rest of onCreate still runs.
        try {
            int version = Build.VERSION.SDK_INT;
            Window mWindow = getWindow();
            mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);


            mWindow.setStatusBarColor(bgColor);

            // On API 30 and up, a statusTextColor of 0 sets APPEARANCE_LIGHT_STATUS_BARS, giving
            // dark icons on a light bar; any other value clears only that bit. Older versions use
            // setSystemUiVisibility, where passing 0 clears every UI visibility flag, not just the
            // light-status one.
            if (version >= 30) {
                WindowInsetsController w = this.getWindow().getDecorView().getWindowInsetsController();

                if (statusTextColor == 0) {
                    w.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                } else {
                    w.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                }
            } else {
                if (statusTextColor == 0) {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    getWindow().getDecorView().setSystemUiVisibility(0);
                }
            }
        } catch (Exception e) {
        }

        rootLayout.setBackgroundColor(bgColor);

        // The ad container's background must be a LayerDrawable whose shadow and bg layers are
        // GradientDrawables. If it is not, the cast or a null layer throws, the catch absorbs it,
        // and the drawable keeps its XML colors. The bg layer gets a 2 dp stroke converted to
        // pixels, in the point color, and is filled with the page background.
        try {
            LayerDrawable frontLayers = (LayerDrawable) adContainer.getBackground();
            GradientDrawable shadowShape = (GradientDrawable) frontLayers.findDrawableByLayerId(ViewIds.shadow);
            shadowShape.setColor(pointColor5);

            GradientDrawable setShape = (GradientDrawable) frontLayers.findDrawableByLayerId(ViewIds.bg);
            setShape.setStroke((int) AppUtils.dpToPixel(this, 2), pointColor5);
            setShape.setColor(bgColor);
        } catch (Exception e) {
        }




        // Each listener receives the whole activity rather than single views.
        backLayout.setOnClickListener(new ProductCloseListener(this));
        adLayout.setOnClickListener(new PaymentAdClickListener(this));
        frameLayout.setOnClickListener(new FramePurchaseClickListener(this));
        countLayout.setOnClickListener(new CountPurchaseClickListener(this));

        updatePaymentViews();



    }

    /**
     * Re-checks purchases each time the screen comes back to the foreground.
     */
    @Override
    public final void onResume() {
        super.onResume();
        updatePaymentViews();
    }

    /**
     * Each passing paymentCheck only ever makes its icon visible; nothing here hides an icon
     * again. Once a check succeeds, that icon stays shown for the rest of this activity's life.
     */
    public final void updatePaymentViews() {
        if (AppUtils.paymentCheck(this, "kr.co.cysaria.mylog_payment_ad")) {
            adIcon.setVisibility(View.VISIBLE);
        }

        if (AppUtils.paymentCheck(this, "kr.co.cysaria.mylog_payment_frame")) {
            frameIcon.setVisibility(View.VISIBLE);
        }

        if (AppUtils.paymentCheck(this, "kr.co.cysaria.mylog_payment_count")) {
            countIcon.setVisibility(View.VISIBLE);
        }
    }


}
