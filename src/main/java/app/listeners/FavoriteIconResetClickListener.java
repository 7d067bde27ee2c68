/*
 * On click, ends the favourite icon screen through its finishWithCancel method. No icon state is
 * changed here.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.FavoriteIconActivity;

public final class FavoriteIconResetClickListener implements View.OnClickListener {
    public final FavoriteIconActivity activity;

    public FavoriteIconResetClickListener(FavoriteIconActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finishWithCancel();
    }
}
