/*
 * Checks that the product list gates the count row on a recorded purchase. Before a purchase, the
 * row starts the payment screen with productType COUNT. After the application receives a purchase
 * list holding the count product, a pause and resume shows the owned icon and the row starts
 * nothing.
 */
package kr.co.cysaria.mylog.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

import app.res.ViewIds;
import app.util.PurchaseInfo;
import kr.co.cysaria.mylog.MyLogApplication;

@RunWith(RobolectricTestRunner.class)
public class PurchasesGateTest {

    @Test
    public void countGateOpensOnceAPurchaseIsRecorded() {
        // The controller is kept so the same instance can be paused and resumed later.
        ActivityController<ProductActivity> controller = Robolectric.buildActivity(ProductActivity.class).setup();
        ProductActivity activity = controller.get();
        activity.findViewById(ViewIds.rl_premium_product_count).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("COUNT", intent.getStringExtra("productType"));

        // A purchase recorded through the application's own purchase-check answer.
        PurchaseInfo bought = new PurchaseInfo();
        // isPurchase true plus product, orderId and token, as a store answer fills them in.
        bought.product = "kr.co.cysaria.mylog_payment_count";
        bought.orderId = "GPA.1234-5678";
        bought.purchaseToken = "token";
        bought.isPurchase = true;
        ArrayList<PurchaseInfo> list = new ArrayList<>();
        list.add(bought);
        ((MyLogApplication) RuntimeEnvironment.getApplication()).onPurchaseCheckResultArray(list);

        // The same activity is cycled through pause and resume, not rebuilt, so it reads the
        // purchase state again.
        controller.pause().resume();
        assertEquals(View.VISIBLE, activity.countIcon.getVisibility());
        activity.findViewById(ViewIds.rl_premium_product_count).performClick();
        // Null means no activity was started, so the owned product's row no longer opens payment.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
