/*
 * Closes the colour comment screen on click and swaps the default exit animation for a fade.
 */
package app.listeners;

import android.view.View;

import app.res.AnimRes;
import kr.co.cysaria.mylog.activity.ColorCommentActivity;

public final class ColorCommentCloseClickListener implements View.OnClickListener {

    public final ColorCommentActivity activity;

    public ColorCommentCloseClickListener(ColorCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        // Called after finish() so the fade applies to this screen's closing transition.
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
