/*
 * Follows a purchase from the product list's count row to the payment screen. There the store is
 * reported as connected, and the confirm dialog's save view starts a buy that the billing client
 * refuses. The failure dialog's message and a payment check that stays false show the count
 * product remains unpaid. A second test checks the frame row's label and the product id that row
 * passes on.
 */
package kr.co.cysaria.mylog.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.res.StringResources;
import app.res.ViewIds;
import app.util.AppUtils;
import app.util.BillingManager;

@RunWith(RobolectricTestRunner.class)
public class PurchasesBuyTest {

    @Test
    public void purchaseAttemptAnsweredUnavailableEndsUnpaid() {
        ProductActivity product = Robolectric.buildActivity(ProductActivity.class).setup().get();
        product.findViewById(ViewIds.rl_premium_product_count).performClick();
        // The Intent started by the count row is handed unchanged to the payment screen.
        Intent intent = shadowOf(product).getNextStartedActivity();
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
        // Runs work the payment screen posted during setup before the store is reported.
        shadowOf(Looper.getMainLooper()).idle();

        // The store reported as ready; the real client still answers every request as unavailable.
        payment.onStoreConnection(BillingManager.getInstance(), 1);
        // The payment row opens a confirm dialog, and its save view starts the purchase.
        payment.paymentLayout.performClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        confirm.findViewById(ViewIds.ll_save).performClick();
        // Lets the refused answer reach the main thread and raise the failure dialog read next.
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog fail = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(payment.getString(StringResources.buy_fail_msg), shadowOf(fail).getMessage().toString());
        assertFalse(AppUtils.paymentCheck(payment, "kr.co.cysaria.mylog_payment_count"));
    }

    @Test
    public void frameRowSaysItSellsTheMultiImageFrames() {
        ProductActivity product = Robolectric.buildActivity(ProductActivity.class).setup().get();
        assertEquals("Multi-image frames", product.frameText.getText().toString());
        product.frameLayout.performClick();
        // The frame row's started Intent carries the frame product id as productId.
        assertEquals("kr.co.cysaria.mylog_payment_frame", shadowOf(product).getNextStartedActivity().getStringExtra("productId"));
    }
}
