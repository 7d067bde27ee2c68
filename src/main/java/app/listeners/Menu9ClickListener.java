/*
 * Click handler for the frame sticker tab. It shows the scroll view, hides the empty layout, swaps
 * in the frame group from DiaryStickerHelper, rebuilds the photo rows and scrolls back to the top.
 */
package app.listeners;

import android.view.View;

import app.util.DiaryStickerHelper;
import kr.co.cysaria.mylog.activity.StickerIconActivity;

public final class Menu9ClickListener implements View.OnClickListener {
    public final StickerIconActivity activity;

    public Menu9ClickListener(StickerIconActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final StickerIconActivity a = activity;
        a.scrollView.setVisibility(View.VISIBLE);
        a.emptyLayout.setVisibility(View.GONE);
        // The old list is cleared before its reference is replaced; buildPhotoRows must run after
        // the swap so it reads the frame group.
        a.useIconList.clear();
        a.useIconList = DiaryStickerHelper.getStickerFrameGroup();
        a.buildPhotoRows();
        a.scrollView.scrollTo(0, 0);
    }
}
