/*
 * Restores earlier in-app purchases. It themes the screen, then starts a BillingManager with every
 * product id from AppUtils.getAllskuList and this activity as the callback, and reacts to the
 * counts and purchase lists reported back. A nonzero count in onPurchasedCountCheck leads to
 * confirmPurchase, and onProductPurchased counts confirmations until purchaseCount is reached;
 * after that the purchase state of all products is queried. The resulting list is written into the
 * "orderInfo" preferences as an order id and token per product, or "FREE" for unowned ones, and a
 * toast runnable is posted on the main-looper handler.
 */
package kr.co.cysaria.mylog.activity;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.billingclient.api.ProductDetails;

import app.listeners.BuyRestoreFinishListener;
import app.listeners.BuyRestorePurchaseListener;
import app.listeners.BuyRestoreToastRunnable;
import app.listeners.IdleMessageHandler;
import app.listeners.PurchaseEmptyToastRunnable;
import app.res.DrawableIds;
import app.res.LayoutRes;
import app.res.ViewIds;
import app.util.ActivityHelper;
import app.util.AppUtils;
import app.util.BillingCallback;
import app.util.BillingManager;
import app.util.PurchaseInfo;
import app.util.ThemeSettings;

import java.util.ArrayList;
import java.util.List;

import kr.co.cysaria.mylog.MyLogApplication;
import app.listeners.BaseActivity;

public class BuyRestoreActivity extends BaseActivity implements BillingCallback {
    public LinearLayout rootLayout;
    public RelativeLayout backLayout;
    public ImageView backImage;
    public TextView titleText;

    public LinearLayout buyRestoreLayout;
    public ImageView buyRestoreImage;
    public TextView buyRestoreText;
    public TextView buyRestoreMsgText;

    /**
     * Theme values cached in onCreate. iconType 0 selects the "_b" icons and any other value
     * selects the "_w" ones.
     */
    public int textColor = 0;
    public int bgColor = 0;
    public int iconType = 0;

    public BillingManager billingManager;
    /**
     * purchaseCount holds the number reported to onPurchasedCountCheck. purchaseCounter counts
     * onProductPurchased calls since then, and comparing the two decides when to query purchase
     * state again.
     */
    public int purchaseCount = 0;
    public int purchaseCounter = 0;

    /**
     * Bound to the main looper, so runnables posted from billing callbacks run on the UI thread.
     */
    public final IdleMessageHandler handler = new IdleMessageHandler(Looper.getMainLooper());


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_buy_restore);

        MyLogApplication app = (MyLogApplication) getApplication();

        rootLayout = (LinearLayout) findViewById(ViewIds.ll_root);
        backLayout = (RelativeLayout) findViewById(ViewIds.rl_back);
        backImage = (ImageView) findViewById(ViewIds.iv_back);
        titleText = (TextView) findViewById(ViewIds.tv_title);

        buyRestoreLayout = (LinearLayout) findViewById(ViewIds.ll_buy_restore);
        buyRestoreImage = (ImageView) findViewById(ViewIds.iv_buy_restore);
        buyRestoreText = (TextView) findViewById(ViewIds.tv_buy_restore);
        buyRestoreMsgText = (TextView) findViewById(ViewIds.tv_buy_restore_msg);

        // The helper is created for this activity but not stored.
        new ActivityHelper(this);

        ThemeSettings thsettings = ThemeSettings.getInstance();
        textColor = thsettings.textColor;
        thsettings = ThemeSettings.getInstance();
        thsettings = ThemeSettings.getInstance();
        bgColor = thsettings.bgColor;
        thsettings = ThemeSettings.getInstance();
        thsettings = ThemeSettings.getInstance();
        int statusColor = thsettings.statusTextColor;
        thsettings = ThemeSettings.getInstance();
        iconType = thsettings.iconType;
        thsettings = ThemeSettings.getInstance();

        AppUtils.setFontType(this, titleText, 25);
        AppUtils.setFontType(this, buyRestoreText, 15);
        AppUtils.setFontType(this, buyRestoreMsgText, 12);

        titleText.setTextColor(textColor);
        buyRestoreText.setTextColor(textColor);
        buyRestoreMsgText.setTextColor(textColor);

        if (iconType == 0) {
            backImage.setImageResource(DrawableIds.back);
            buyRestoreImage.setImageResource(DrawableIds.paid_b);
        } else {
            backImage.setImageResource(DrawableIds.back_w);
            buyRestoreImage.setImageResource(DrawableIds.paid_w);
        }



        //상태바 색상처리
        try {
            int currentApiVersion = Build.VERSION.SDK_INT;
            Window window = getWindow();

            // System bar background drawing must be enabled for setStatusBarColor to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

// finally change the color
            window.setStatusBarColor(bgColor);
            // Android R and later set the light-status-bar appearance through
            // WindowInsetsController. Older versions use system UI visibility flags, where passing
            // 0 also clears any other visibility flags. The whole block is inside a try, so a
            // failure leaves the window's default status bar.
            if (currentApiVersion >= Build.VERSION_CODES.R) {
                final WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                // statusColor 0 means dark status bar icons on a light background
                if (statusColor == 0) {
                    insetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                } else {
                    insetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                }


            } else {
                if (statusColor == 0) {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    getWindow().getDecorView().setSystemUiVisibility(0);
                }
            }
        } catch (Exception ignored) {
        }

        rootLayout.setBackgroundColor(bgColor);
        backLayout.setOnClickListener(new BuyRestoreFinishListener(this));
        buyRestoreLayout.setOnClickListener(new BuyRestorePurchaseListener(this));


        //인앱 결제 Start
        List<String> myList =  AppUtils.getAllskuList();
        // Every product id is registered and this activity is set as the callback before start(),
        // so results arrive through the BillingCallback methods below.
        BillingManager builder = BillingManager.getInstance().whereToUse(this)
                .setContentsList(myList)
                .setBillingModuleCallback(this);
        billingManager = builder;
        builder.start();


    }

    @Override
    public void onStoreConnection(BillingManager billingManager, int billingResponseCode) {
    }

    @Override
    public void onPurchasedCountCheck(int count) {
        this.purchaseCount = count;
        this.purchaseCounter = 0;
        // Example: a count of 2 resets purchaseCounter to 0 and confirms, and the second
        // onProductPurchased then triggers the state query. A count of 0 skips confirmation and
        // queries straight away.
        if (count > 0) {
            this.billingManager.confirmPurchase();
        } else {
            List<String> myList = AppUtils.getAllskuList();
            billingManager.isPurchasedArray(this, myList);
        }
    }

    @Override
    public void onCheckProductSuccess(BillingManager billingManager, int responseCode, List<ProductDetails> productDetailsList) {
    }

    @Override
    public void onCheckProductFail(BillingManager billingManager, int responseCode) {
    }

    /**
     * 프리미엄 구매 완료
     */
    @Override
    public void onProductPurchased(String skuID, String orderId, String purchaseToken) {
        try {
            // The test uses >=, so when purchaseCount is 0 the very first call already triggers
            // the query. With purchaseCount 3, the first two calls only count and the third
            // queries all products.
            this.purchaseCounter = this.purchaseCounter + 1;
            if (this.purchaseCounter >= this.purchaseCount) {
                List<String> myList = AppUtils.getAllskuList();
                billingManager.isPurchasedArray(this, myList);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onProductPurchaseFail(int responseCode) {
    }

    @Override
    public void onProductPurchaseCancel(int responseCode) {
    }

    /**
     * 구매 내역 체크후 갯수 전해줌
     */
    @Override
    public void onPurchaseCount(int count) {
        Log.w("appLog", "--onPurchaseCount->" + count);
        // A positive count leads to confirmPurchaseCheck. Zero posts the empty-purchase toast
        // runnable on the main handler instead, and a failing post is ignored.
        if (count > 0) {
            billingManager.confirmPurchaseCheck();
        } else {
            try {
                handler.post(new PurchaseEmptyToastRunnable(this));
            } catch (Exception ignored1) {
            }
        }
    }

    /**
     * 구매 내역 리스트
     */
    @Override
    public void onPurchaseCheckResultArray(ArrayList<PurchaseInfo> arrayInfos) {
        try {
            // Once the activity is finishing, nothing is written to preferences and no toast is
            // posted.
            if (isFinishing()) return;
        } catch (Exception ignored) {
        }

        for (int a = 0; a < arrayInfos.size(); a++) {
            // Preference key names are built from the product id, with nvl guarding a null
            // product. A product whose order key resolves to "" is skipped entirely.
            String oKey = AppUtils.getOrderIdPrefName(AppUtils.nvl(arrayInfos.get(a).product));
            String tKey = AppUtils.getPurchaseTokenPrefName(AppUtils.nvl(arrayInfos.get(a).product));
            if (!AppUtils.nvl(oKey).equals("")) {
                oKey = AppUtils.nvl(oKey);
                tKey = AppUtils.nvl(tKey);

                PurchaseInfo purInfo = arrayInfos.get(a);
                if (purInfo != null) {
                    SharedPreferences.Editor edit;
                    SharedPreferences pref = getSharedPreferences("orderInfo", 0);
                    edit = pref.edit();
                    // For an owned product, the order id and token are stored only if no order id
                    // is recorded yet or the recorded value is "FREE"; an existing real order id
                    // is left as is. For an unowned product, the order key becomes "FREE" and the
                    // token is cleared, overwriting any order id stored earlier.
                    if (purInfo.isPurchase) {
                        if (AppUtils.nvl(pref.getString(AppUtils.nvl(oKey), "")).equals(""))
                        {
                            edit.putString(AppUtils.nvl(oKey), AppUtils.nvl(purInfo.orderId));
                            edit.putString(AppUtils.nvl(tKey), AppUtils.nvl(purInfo.purchaseToken));
                            edit.commit();
                        }

                        //orderkey 데이터가 FREE일경우 프리미엄으로 업데이트
                        if (AppUtils.nvl(pref.getString(AppUtils.nvl(oKey), "")).equals("FREE")) {
                            // Example: a product saved earlier as "FREE" and now owned fails the
                            // empty check above. It matches here, and "FREE" is replaced by the
                            // real order id and token.
                            edit.putString(AppUtils.nvl(oKey), AppUtils.nvl(purInfo.orderId));
                            edit.putString(AppUtils.nvl(tKey), AppUtils.nvl(purInfo.purchaseToken));
                            edit.commit();

                        }
                    } else {
                        //freeKey생성
                        edit.putString(AppUtils.nvl(oKey), "FREE");
                        edit.putString(AppUtils.nvl(tKey), "");
                        edit.commit();
                    }

                }
            }


        }

        try {
            // The result toast runs 100 ms later on the main-looper handler, and a failing post is
            // ignored.
            handler.postDelayed(new BuyRestoreToastRunnable(this), 100);
        } catch (Exception ignored) {
        }

    }

    @Override
    public void onPurchaseRestoreInfo(int resultCode, String orderId, String purchaseToken) {
    }

    @Override
    public void onPurchaseCheckResult(boolean isPurchased, String orderId, String purchaseToken) {
    }

    @Override
    public void onPurchaseState(int resultCode) {
    }
}
