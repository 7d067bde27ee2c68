/*
 * Runs the purchase screen for one product, whose id arrives as an intent extra. onCreate themes
 * the views, draws the purchase button from its layer drawable, and registers this activity as the
 * BillingManager callback before calling start(). Billing results come back through the
 * BillingCallback methods. They update the state flags purchasing and restoring, and post UI work
 * (price text, toasts, dialogs) through the main-looper UrlLoadHandler. The usual sequence is: a
 * purchase state report starts purchase(), success stores the order id and token in preferences,
 * and onResume re-checks twice while purchasing is set.
 */
package kr.co.cysaria.mylog.activity;


import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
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


import com.android.billingclient.api.ProductDetails;

import app.res.DrawableIds;
import app.res.LayoutRes;
import app.res.StringResources;
import app.res.ViewIds;

import app.listeners.FinishActivityListener;
import app.listeners.PaymentAlreadyBoughtToast;
import app.listeners.PaymentCheckRunnable;
import app.listeners.PaymentCheckRunnable2;
import app.listeners.PaymentDialogClickListener;
import app.listeners.PaymentDoneDialogRunnable;
import app.listeners.PaymentEmptyToast;
import app.listeners.PaymentFailDialogRunnable;
import app.listeners.PaymentFailRunnable;
import app.listeners.PaymentInitRunnable;
import app.listeners.PaymentTextUpdater;
import app.listeners.PaymentWebViewClient;
import app.listeners.UrlLoadHandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.util.ActivityHelper;
import app.util.AppUtils;
import app.util.BillingCallback;
import app.util.BillingManager;
import app.util.ProgressDialogHelper;
import app.util.PurchaseInfo;
import app.util.ThemeSettings;
import io.reactivex.rxjava3.disposables.Disposable;
import app.listeners.BaseActivity;
import android.util.Log;

public class PaymentActivity extends BaseActivity implements BillingCallback {
    public static final int DEFAULT_VALUE = 0;
    // ------------------------------------------------
    public LinearLayout rootLayout, paymentLayout;
    public RelativeLayout backLayout;
    public ImageView backIcon;
    public TextView paymentTitle;
    public WebView webView;
    // ------------------------------------------------
    public ProgressDialogHelper loadingDialog;
    public Disposable subscription;
    // ------------------------------------------------
    public boolean purchasing = false;
    /**
     * Text for the completion dialog, set in onProductPurchased and replaced by the restore
     * message when restoring is true.
     */
    public String message = "";
    // ------------------------------------------------
    public boolean billingReady = false, restoring = false;
    // ------------------------------------------------
    public int textColor = 0, accentColor = 0;
    // ------------------------------------------------
    public String productId = "", productType = "", purchasedProductId = "";

    /**
     * Prepares the WebView for zoomable pages and installs PaymentWebViewClient with this
     * activity.
     */
    public void init_webView() {
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        // An initial scale of 1 percent, together with overview mode and a wide viewport, makes a
        // page start zoomed out to the screen width.
        webView.setInitialScale(1);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        // hide the zoom buttons, looked up by reflection
        try {
            // Looked up by reflection so that a WebSettings without this method only prints a
            // NoSuchMethodException instead of stopping setup. The call passes false to hide the
            // on-screen zoom buttons while pinch zoom still works.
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
        webView.setWebViewClient(new PaymentWebViewClient(this));
    }

    /**
     * The order of steps matters. Extras are read and views found before theming, and billing is
     * started before the click listeners and the delayed PaymentInitRunnable, which is posted 100
     * ms later on the main looper.
     */
    @SuppressLint("ObsoleteSdkInt")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_payment);
        // ------------------------------------------------
        final Intent intent = getIntent();
        // Either extra may be missing, which leaves the field null. Later uses of productId pass
        // through AppUtils.nvl.
        productId = intent.getStringExtra("productId");
        productType = intent.getStringExtra("productType");
        // ------------------------------------------------
        backLayout = (RelativeLayout) findViewById(ViewIds.rl_back);
        backIcon = (ImageView) findViewById(ViewIds.iv_back);
        paymentLayout = (LinearLayout) findViewById(ViewIds.ll_payment);
        paymentTitle = (TextView) findViewById(ViewIds.tv_payment);
        webView = (WebView) findViewById(ViewIds.wv_content);
        // The purchase button row found above is hidden right after this; onCreate itself never
        // makes it visible again.
        rootLayout = (LinearLayout) findViewById(ViewIds.ll_root);
        // ------------------------------------------------
        final ActivityHelper activityHelper = new ActivityHelper(this);
        // ------------------------------------------------
        paymentLayout.setVisibility(View.GONE);
        // ------------------------------------------------
        // theme values are static fields of ThemeSettings
        ThemeSettings.getInstance();
        textColor = ThemeSettings.textColor;
        ThemeSettings.getInstance();
        final int bgColor = ThemeSettings.bgColor;
        ThemeSettings.getInstance();
        ThemeSettings.getInstance();
        final int statusTextType = ThemeSettings.statusTextColor;
        ThemeSettings.getInstance();
        final int iconType = ThemeSettings.iconType;
        ThemeSettings.getInstance();
        // pointColor colours the button's shadow and border below. accentColor is kept in a field
        // for use outside onCreate.
        final int pointColor = ThemeSettings.pointColor5;
        ThemeSettings.getInstance();
        accentColor = ThemeSettings.bgColor6;
        // ------------------------------------------------
        AppUtils.setFontType(this, paymentTitle, 15);
        paymentTitle.setTextColor(textColor);
        // ----------------------------------------------------------------------------------------
        if (iconType == 0) backIcon.setImageResource(DrawableIds.back);
        else backIcon.setImageResource(DrawableIds.back_w);
        // ----------------------------------------------------------------------------------------
        // status bar color and icon appearance
        try {
            // The status bar colour needs FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS. From API 30 the mask
            // confines the change to the light-status-bar bit, so statusTextType 0 sets it and any
            // other value clears it. Below API 30, setSystemUiVisibility(0) resets all visibility
            // flags. Exceptions are ignored.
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
        // ------------------------------------------------
        try {
            // The button background must be a LayerDrawable with shadow and bg layers. A failed
            // cast or a missing layer throws and is ignored, so the resource colours stay as they
            // are.
            LayerDrawable btnDraw = (LayerDrawable) paymentLayout.getBackground();
            GradientDrawable shadow = (GradientDrawable) btnDraw.findDrawableByLayerId(ViewIds.shadow);
            shadow.setColor(pointColor);
            GradientDrawable btnBg = (GradientDrawable) btnDraw.findDrawableByLayerId(ViewIds.bg);
            // The stroke width comes from AppUtils.dpToPixel(this, 2) cast to int, so any fraction
            // of a pixel is dropped.
            btnBg.setStroke((int)AppUtils.dpToPixel(this, 2), pointColor);
            btnBg.setColor(bgColor);
        } catch (Exception e) {  }
        // ------------------------------------------------
        final ArrayList<String> productList = new ArrayList<String>();
        // The list always holds exactly one id: the requested product, or whatever nvl returns for
        // it. onCheckProductSuccess matches the returned details against this same id.
        productList.add(AppUtils.nvl(productId));
        // The callback is registered in the builder chain before start() is called.
        billingClient = BillingManager.getInstance().whereToUse(this).setContentsList(productList).setBillingModuleCallback(this);
        billingClient.start();
        // -----------------------------------------------------------------------------------------------------------------------------------------------------------------------
        backLayout.setOnClickListener(new FinishActivityListener(this));
        paymentLayout.setOnClickListener(new PaymentDialogClickListener(this));
        // --------------------------------------------------------------------------------------------------
        handler.postDelayed(new PaymentInitRunnable(this), 100);
    }


    /**
     * Only result 1 marks billing as ready; any other result leaves billingReady unchanged.
     */
    @Override
    public void onStoreConnection(BillingManager manager, int result) {
        if (result == 1) {
            billingReady = true;
        }
    }

    /**
     * Scans every returned product and keeps the price and id of the last one whose id equals
     * productId. For example, if entries 0 and 2 both match, entry 2's price wins. With no match
     * the price stays empty and nothing is posted.
     */
    @Override
    public void onCheckProductSuccess(BillingManager manager, int result, List<ProductDetails> p) {
        String price = "";
        for (int i = 0; i < p.size(); i++) {
            if (AppUtils.nvl(p.get(i).getProductId()).equals(AppUtils.nvl(productId))) {
                price = p.get(i).getOneTimePurchaseOfferDetails().getFormattedPrice();
                purchasedProductId = p.get(i).getProductId();
            }
        }
        // ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        if (!AppUtils.nvl(price).equals("") && !AppUtils.paymentCheck(this, AppUtils.nvl(productId))) {
            // Reached only when a price was found and AppUtils.paymentCheck returns false for this
            // product. The label change is posted to the main-looper handler as a
            // PaymentTextUpdater.
            try {
                handler.post(new PaymentTextUpdater(this, price));
            } catch (Exception e) { }
        }
    }

    @Override
    public void onCheckProductFail(BillingManager manager, int result) {
        // Failures are shown only after a purchase was launched.
        if (purchasing) {
            try {
                handler.post(new PaymentFailRunnable(this));
            } catch (Exception e) {  }
        }
    }

    @Override
    public void onProductPurchased(String productId, String orderId, String purchaseToken) {
        // The parameter productId hides the field of the same name. The message uses the id from
        // the callback, while the preference keys below use this.productId, the id this screen was
        // opened with.
        message = AppUtils.nvl(productId) + " " + getString(StringResources.buy_msg);
        final String orderIdKey = AppUtils.nvl(AppUtils.getOrderIdPrefName(AppUtils.nvl(this.productId)));
        final String orderIdValue = AppUtils.nvl(orderId);
        final String purchaseTokenKey = AppUtils.nvl(AppUtils.getPurchaseTokenPrefName(AppUtils.nvl(this.productId)));
        final String purchaseTokenValue = AppUtils.nvl(purchaseToken);
        // -----------------------------------------------------------------------------------------------------------
        if (!AppUtils.nvl(orderIdKey).equals("")) {
            // Written only when the order-id key is non-empty. Both values go into the private
            // "orderInfo" preferences, and commit() writes them synchronously on the calling
            // thread.
            final SharedPreferences orderPrefs = getSharedPreferences("orderInfo", Context.MODE_PRIVATE);
            final SharedPreferences.Editor editor = orderPrefs.edit();
            editor.putString(AppUtils.nvl(orderIdKey), AppUtils.nvl(orderIdValue));
            editor.putString(AppUtils.nvl(purchaseTokenKey), AppUtils.nvl(purchaseTokenValue));
            editor.commit();
        }
        // -----------------------------------------------------------------------------------------------------------
        try {
            // When the purchase came from a restore started in onPurchaseCount, the
            // restore-success text replaces the purchase message.
            if (restoring) message = getResources().getString(StringResources.buy_restore_success_msg);
            // The completion dialog is posted 100 ms later on the main looper.
            handler.postDelayed(new PaymentDoneDialogRunnable(this), 100);
        } catch (Exception e) {  }
    }

    @Override
    public void onProductPurchaseFail(int result) {
        if (purchasing) {
            try {
                handler.post(new PaymentFailDialogRunnable(this));
            } catch (Exception e) {  }
        }
    }

    /**
     * A cancel changes nothing. purchasing stays true, so the next onResume still schedules both
     * checks.
     */
    @Override
    public void onProductPurchaseCancel(int result) {
    }

    /**
     * This and the next three callbacks are required by BillingCallback and do nothing here.
     */
    @Override
    public void onPurchaseRestoreInfo(int resultCode, String productId, String purchaseToken) {}

    @Override
    public void onPurchaseCheckResult(boolean isPurchased, String productId, String purchaseToken) {}

    @Override
    public void onPurchasedCountCheck(int cnt) {}

    @Override
    public void onPurchaseCheckResultArray(ArrayList<PurchaseInfo> purchaseItems) {}

    /**
     * A positive count marks the flow as a restore and asks billingClient to confirm the purchase.
     * A count of 0 or less posts PaymentEmptyToast.
     */
    @Override
    public void onPurchaseCount(int count) {
        Log.d("appLog", "--onPurchaseCount->" + count);
        if (count > 0) {
            restoring = true;
            billingClient.confirmPurchase();
        } else {
            try {
                handler.post(new PaymentEmptyToast(this));
            } catch (Exception e) {  }
        }
    }

    /**
     * Result 1 posts PaymentAlreadyBoughtToast, and -100 does nothing. Any other value starts a
     * purchase: for example, 0 sets purchasing to true and calls billingClient.purchase().
     */
    @Override
    public void onPurchaseState(int result) {
        if (result == 1) {
            try {
                handler.post(new PaymentAlreadyBoughtToast(this));
            } catch (Exception e) {  }
        } else if (result == -100) {} else  {
            purchasing = true;
            billingClient.purchase();
        }
    }

    /**
     * Shared by onDestroy. A null dialog or a failing dismiss is ignored.
     */
    public final void dismissLoading() {
        try { if (loadingDialog != null) loadingDialog.dismiss();} catch(Exception e1){ }
    }

    @Override
    public void onDestroy() {
        // Skipped when nothing was subscribed or the subscription is already disposed.
        if (subscription != null && !subscription.isDisposed()) subscription.dispose();
        dismissLoading();
        super.onDestroy();
    }

    /**
     * Assigned in onCreate. onPurchaseCount and onPurchaseState call it, so both depend on
     * onCreate having run.
     */
    public BillingManager billingClient;
    /**
     * Created at construction on the main looper, so onCreate and the billing callbacks can post
     * to it even though it is declared last.
     */
    public final UrlLoadHandler handler = new UrlLoadHandler(this, Looper.getMainLooper());

    /**
     * Each return to the foreground while purchasing is true schedules two more checks.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (purchasing) {
            try {
                // PaymentCheckRunnable runs 2000 ms after resume and PaymentCheckRunnable2 runs
                // 4000 ms after resume.
                handler.postDelayed(new PaymentCheckRunnable(this), 2000);
            } catch (Exception e) {  }
            try {
                handler.postDelayed(new PaymentCheckRunnable2(this), 4000);
            } catch (Exception e) {  }
        }
    }

}
