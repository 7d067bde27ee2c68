/*
 * Switches the sticker icon list to the flower group. It shows the scroll view, hides the empty
 * layout, replaces useIconList with the flower stickers, rebuilds the rows and scrolls back to the
 * top.
 */
package app.listeners;

import android.view.View;

import app.util.DiaryStickerHelper;
import kr.co.cysaria.mylog.activity.StickerIconActivity;

public final class Menu6ClickListener
    implements View.OnClickListener {

    public final StickerIconActivity activity;

    public Menu6ClickListener(StickerIconActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        final StickerIconActivity activity = this.activity;
        activity.scrollView.setVisibility(View.VISIBLE);
        activity.emptyLayout.setVisibility(View.GONE);
        // clear() empties the old list object before the field is pointed at the new group.
        activity.useIconList.clear();
        activity.useIconList = DiaryStickerHelper.getStickerFlowerGroup();
        activity.buildPhotoRows();
        activity.scrollView.scrollTo(0, 0);
    }
}
