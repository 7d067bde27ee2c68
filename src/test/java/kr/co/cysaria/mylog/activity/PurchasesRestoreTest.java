/*
 * Presses the restore screen's button, then hands a purchase-query handler a store answer of OK
 * with an empty list. Afterwards each of the three order ids in the orderInfo preferences holds
 * FREE, the ad payment check is false, and the success toast is shown.
 */
package kr.co.cysaria.mylog.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import app.res.StringResources;
import app.res.ViewIds;
import app.util.AppUtils;
import app.util.PurchaseArrayConnectionListener;
import app.util.PurchaseListQueryHandler;

@RunWith(RobolectricTestRunner.class)
public class PurchasesRestoreTest {

    @Test
    public void restoreAnsweredWithNothingOwnedWritesFree() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuyRestoreActivity.class);
        // The same flags the screen's opener sets.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        BuyRestoreActivity activity = Robolectric.buildActivity(BuyRestoreActivity.class, intent).setup().get();
        activity.findViewById(ViewIds.ll_buy_restore).performClick();

        // The store's answer to the purchase query: OK, nothing owned.
        BillingResult ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
        // The handler wraps a listener over the screen's own billingManager and the full product
        // list, and receives the empty OK answer directly.
        new PurchaseListQueryHandler(new PurchaseArrayConnectionListener(activity.billingManager, AppUtils.getAllskuList()))
                .onQueryPurchasesResponse(ok, new ArrayList<>());
        // Runs work the handler posted to the main thread before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        SharedPreferences orderInfo = activity.getSharedPreferences("orderInfo", Context.MODE_PRIVATE);
        // An empty answer writes FREE for each order id instead of leaving the key absent, where
        // the empty-string default would show.
        assertEquals("FREE", orderInfo.getString("adOrderId", ""));
        assertEquals("FREE", orderInfo.getString("frameOrderId", ""));
        assertEquals("FREE", orderInfo.getString("countOrderId", ""));
        assertFalse(AppUtils.paymentCheck(activity, "kr.co.cysaria.mylog_payment_ad"));
        // An empty answer still ends with the success message.
        assertEquals(activity.getString(StringResources.buy_restore_success_msg), ShadowToast.getTextOfLatestToast());
    }
}
