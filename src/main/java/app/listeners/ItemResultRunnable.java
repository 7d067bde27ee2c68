/*
 * When run, hands the chosen item string back to whoever started the DiaryDateItemHandler's
 * activity as an OK result under "item", then finishes that activity with a fade.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import app.res.AnimRes;

public final class ItemResultRunnable implements Runnable {
    public final DiaryDateItemHandler owner;
    public final String item;

    public ItemResultRunnable(DiaryDateItemHandler owner, String item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void run() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("item", this.item);
        DiaryDateItemHandler diaryDateItemHandler = this.owner;
        // setResult has to come before finish() for the caller to receive the item.
        diaryDateItemHandler.activity.setResult(Activity.RESULT_OK, resultIntent);
        this.owner.activity.finish();
        this.owner.activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
