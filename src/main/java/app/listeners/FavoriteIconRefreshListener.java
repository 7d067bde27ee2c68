/*
 * Click listener that delegates to FavoriteIconActivity.finishWithCancel, so clicking its view
 * closes the screen the way that method defines.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.FavoriteIconActivity;

public final class FavoriteIconRefreshListener implements View.OnClickListener {
    public final FavoriteIconActivity activity;

    public FavoriteIconRefreshListener(FavoriteIconActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finishWithCancel();
    }
}
