/*
 * Leaves the favourite sort screen without saving: finish runs with no result set, so the caller
 * receives no new order.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.FavoriteSortActivity;

public final class FavoriteSortCloseListener implements View.OnClickListener {
    public final FavoriteSortActivity activity;

    public FavoriteSortCloseListener(FavoriteSortActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
