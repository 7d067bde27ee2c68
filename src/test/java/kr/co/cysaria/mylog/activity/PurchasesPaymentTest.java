/*
 * Opens the payment screen from the product list's ad row while an AppServerRule supplies the
 * server. It checks the guide address the web view loads, that the pay row stays hidden and that
 * the ad product is not owned.
 */
package kr.co.cysaria.mylog.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import kr.co.cysaria.mylog.AppServerRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.res.ViewIds;
import app.util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class PurchasesPaymentTest {

    /**
     * A fresh rule for each test; its server's url() is the base the expected guide address is
     * built on.
     */
    @Rule
    public final AppServerRule appServer = new AppServerRule();

    @Test
    public void paymentOpenedFromAGateShowsTheProductNotOwned() throws Exception {
        ProductActivity product = Robolectric.buildActivity(ProductActivity.class).setup().get();
        // The owned icon is GONE, so the ad product starts unowned.
        assertEquals(View.GONE, product.adIcon.getVisibility());
        product.findViewById(ViewIds.rl_premium_product_ad).performClick();
        Intent intent = shadowOf(product).getNextStartedActivity();

        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
        String guide = null;
        // Polls for the web view's last loaded URL, idling 100 ms of looper time each round and
        // sleeping 50 ms of real time while none has loaded, for at most 100 rounds.
        for (int i = 0; i < 100 && guide == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            guide = shadowOf(payment.webView).getLastLoadedUrl();
            if (guide == null) Thread.sleep(50);
        }

        // The expected address is the server base plus the AD guide path.
        assertEquals(appServer.server.url() + "/payment/guide_AD.html", guide);
        assertEquals(View.GONE, payment.paymentLayout.getVisibility());
        assertFalse(AppUtils.paymentCheck(payment, "kr.co.cysaria.mylog_payment_ad"));
    }
}
