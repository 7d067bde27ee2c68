/*
 * Closes the color selection screen on click; overridePendingTransition, called right after
 * finish, swaps the default exit transition for a fade pair.
 */
package app.listeners;

import android.view.View;

import app.res.AnimRes;

import kr.co.cysaria.mylog.activity.ColorSelectActivity;

// click event listener
public final class CloseListener implements View.OnClickListener {
    public final ColorSelectActivity activity;

    public CloseListener(ColorSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
