/*
 * Click handler for one sticker menu tab. It shows the scroll view, hides the empty layout, swaps
 * in the sticker mode group from DiaryStickerHelper, rebuilds the photo rows and scrolls back to
 * the top.
 */
package app.listeners;

import android.view.View;

import app.util.DiaryStickerHelper;
import kr.co.cysaria.mylog.activity.StickerIconActivity;

public final class Menu10ClickListener implements View.OnClickListener {
    public final StickerIconActivity activity;

    public Menu10ClickListener(StickerIconActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        StickerIconActivity a = activity;
        a.scrollView.setVisibility(View.VISIBLE);
        a.emptyLayout.setVisibility(View.GONE);
        // clear() empties the list the activity held before; the reference is then replaced, so
        // the new group is not cleared.
        a.useIconList.clear();
        a.useIconList = DiaryStickerHelper.getStickerModeGroup();
        a.buildPhotoRows();
        // The view returns to the top so the newly built rows show from their first row.
        a.scrollView.scrollTo(0, 0);
    }
}
