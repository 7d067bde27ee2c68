/*
 * Switches the sticker picker to the full dot group. The icon list is replaced by the helper's
 * group, the photo rows are rebuilt from it, and the list scrolls back to the top.
 */
package app.listeners;

import android.view.View;

import app.util.DiaryStickerHelper;
import kr.co.cysaria.mylog.activity.StickerIconActivity;

/**
 * Shows every dot sticker: the list becomes visible and the empty view is hidden.
 */
public final class StickerIconAllListener implements View.OnClickListener {
    public final StickerIconActivity activity;

    public StickerIconAllListener(StickerIconActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int DEFAULT_INDEX = StickerIconActivity.DEFAULT_INDEX;
        StickerIconActivity activity = this.activity;
        activity.scrollView.setVisibility(View.VISIBLE);
        activity.emptyLayout.setVisibility(View.GONE);
        // The old list is cleared before the field is pointed at the new group, so any other
        // holder of the old list sees it empty.
        activity.useIconList.clear();
        activity.useIconList = DiaryStickerHelper.getStickerDotGroup();
        // Rows are rebuilt only after the swap, so they reflect the new group; scrolling to 0,0
        // then starts the user at the first row.
        activity.buildPhotoRows();
        activity.scrollView.scrollTo(0, 0);
    }
}
