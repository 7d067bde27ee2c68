/*
 * Closes the sticker icon screen from its top button, returning RESULT_OK with an isSave extra of
 * false, then fading out.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.res.AnimRes;

import kr.co.cysaria.mylog.activity.StickerIconActivity;

public final class TopClickListener2 implements View.OnClickListener {
    public final StickerIconActivity activity;

    public TopClickListener2(StickerIconActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent goIntent = new Intent();
        goIntent.putExtra("isSave", false);
        // The result code is OK even though nothing is saved; the false isSave extra is what tells
        // the caller no save took place.
        activity.setResult(Activity.RESULT_OK, goIntent);
        activity.finish();
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
