/*
 * Switches the sticker picker to the half dot group. The list is shown, the empty view hidden, the
 * icon list replaced, rows rebuilt and the list scrolled to the top.
 */
package app.listeners;

import android.view.View;

import app.util.DiaryStickerHelper;
import kr.co.cysaria.mylog.activity.StickerIconActivity;

public final class StickerIconHalfDotListener implements View.OnClickListener {
    public final StickerIconActivity activity;

    public StickerIconHalfDotListener(StickerIconActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        StickerIconActivity activity = this.activity;
        activity.scrollView.setVisibility(View.VISIBLE);
        activity.emptyLayout.setVisibility(View.GONE);
        // The old list is cleared before the field takes the new group, so any other holder of the
        // old list sees it empty.
        activity.useIconList.clear();
        activity.useIconList = DiaryStickerHelper.getStickerHalfDotGroup();
        activity.buildPhotoRows();
        activity.scrollView.scrollTo(0, 0);
    }
}
