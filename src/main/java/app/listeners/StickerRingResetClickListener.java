/*
 * Click handler that shows the icon scroll view, hides the empty layout, replaces useIconList with
 * the sticker ring group, rebuilds the rows and scrolls back to the top.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.StickerIconActivity;
import app.util.DiaryStickerHelper;

public final class StickerRingResetClickListener implements android.view.View.OnClickListener {

    public final StickerIconActivity activity;

    public StickerRingResetClickListener(StickerIconActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        activity.scrollView.setVisibility(View.VISIBLE);
        activity.emptyLayout.setVisibility(View.GONE);
        // The old list is cleared before the reference is replaced, so any other holder of that
        // list also sees it empty.
        activity.useIconList.clear();
        activity.useIconList = DiaryStickerHelper.getStickerRingGroup();
        activity.buildPhotoRows();
        // The scroll resets only after the rows are rebuilt.
        activity.scrollView.scrollTo(0, 0);
    }
}
