/*
 * Click listener that clears the card's favorite state, setting favoriteYn to 0 and the icon name
 * to empty, then has the activity redraw its favorite view.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.CardInfoEditActivity;

public final class FavoriteRemoveClickListener implements View.OnClickListener {
    public final CardInfoEditActivity activity;

    public FavoriteRemoveClickListener(CardInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.favoriteYn = 0;
        activity.favoriteIconName = "";
        activity.updateFavoriteView();
    }
}
