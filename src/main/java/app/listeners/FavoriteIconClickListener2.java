/*
 * Rebuilds the favourite icon list on click: it reloads the star icons, lays out the rows again
 * and scrolls back to the top.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.FavoriteIconActivity;

public final class FavoriteIconClickListener2 implements View.OnClickListener {

    public final FavoriteIconActivity activity;

    public FavoriteIconClickListener2(FavoriteIconActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadStarIcons();
        activity.buildRows();
        // Scrolls after buildRows, so the view starts at the top of the new rows.
        activity.scrollView.scrollTo(0, 0);
    }
}
