/*
 * Click handler that closes the color comment screen with a fade transition.
 */
package app.listeners;

import android.view.View;

import app.res.AnimRes;
import kr.co.cysaria.mylog.activity.ColorCommentActivity;

public final class ColorCommentCloseListener implements View.OnClickListener {

    public final ColorCommentActivity activity;

    public ColorCommentCloseListener(ColorCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
        // Called right after finish, so the fade-in and fade-out animations replace the default
        // exit transition.
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
