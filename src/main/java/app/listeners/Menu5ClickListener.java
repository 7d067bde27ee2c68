/*
 * Switches the sticker screen to the star sticker group. It shows the scroll list, hides the empty
 * view, replaces useIconList with the group, rebuilds the rows and scrolls back to the top.
 */
package app.listeners;

import android.view.View;

import app.util.DiaryStickerHelper;
import kr.co.cysaria.mylog.activity.StickerIconActivity;

public final class Menu5ClickListener implements View.OnClickListener {

    public final StickerIconActivity activity;

    public Menu5ClickListener(StickerIconActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        StickerIconActivity a = activity;
        a.scrollView.setVisibility(View.VISIBLE);
        a.emptyLayout.setVisibility(View.GONE);
        a.useIconList.clear();
        a.useIconList = DiaryStickerHelper.getStickerStarGroup();
        // Rows are rebuilt after the list is swapped, so they show the new group.
        a.buildPhotoRows();
        a.scrollView.scrollTo(0, 0);
    }
}
