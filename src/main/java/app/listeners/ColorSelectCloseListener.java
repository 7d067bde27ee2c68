/*
 * Closes the colour selection screen when its close view is clicked, replacing the default window
 * transition with a fade.
 */
package app.listeners;

import android.view.View;

import app.res.AnimRes;
import kr.co.cysaria.mylog.activity.ColorSelectActivity;

public final class ColorSelectCloseListener implements View.OnClickListener {
    public final ColorSelectActivity activity;

    public ColorSelectCloseListener(ColorSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
        // Called right after finish, so the fade animations apply to the exit.
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
