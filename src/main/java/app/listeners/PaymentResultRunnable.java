package app.listeners;

import android.app.Activity;
import android.content.Intent;

import app.res.AnimRes;

// Returns the chosen value together with the item type and sticker flag, then closes the activity.
public final class PaymentResultRunnable implements Runnable {
    /**
     * host gives access to the activity whose itemType, type and sticker flag are sent back.
     */
    public final DiaryItemOptionHandler host;
    public final String value;

    public PaymentResultRunnable(DiaryItemOptionHandler host, String value) {
        this.host = host;
        this.value = value;
    }

    @Override
    public void run() {
        Intent intent = new Intent();
        intent.putExtra("itemType", this.host.activity.itemType);
        intent.putExtra("type", this.host.activity.type);
        intent.putExtra("value", this.value);
        intent.putExtra("isSticker", this.host.activity.isSticker);
        // On RESULT_OK the caller reads the extras.
        this.host.activity.setResult(Activity.RESULT_OK, intent);
        this.host.activity.finish();
        // Called after finish() so the exit uses the fade animations.
        this.host.activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
