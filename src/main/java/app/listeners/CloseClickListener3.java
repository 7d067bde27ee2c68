/*
 * Click listener that closes the card-draw option screen and uses a fade in/out pair in place of
 * the default exit animation.
 */
package app.listeners;

import android.view.View;

import app.res.AnimRes;

import kr.co.cysaria.mylog.activity.CardDrawOptionActivity;

public final class CloseClickListener3 implements View.OnClickListener {
    public final CardDrawOptionActivity activity;

    public CloseClickListener3(CardDrawOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CardDrawOptionActivity cardDrawOptionActivity = activity;
        cardDrawOptionActivity.finish();
        // overridePendingTransition comes right after finish() so that it applies to the
        // transition finish starts.
        cardDrawOptionActivity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
