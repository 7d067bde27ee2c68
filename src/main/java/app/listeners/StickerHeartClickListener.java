/*
 * Shows the heart sticker group: the scroll view is made visible and the empty-state layout
 * hidden, the icon list is replaced with the heart group, the rows are rebuilt, and the view
 * scrolls back to the top.
 */
package app.listeners;

import android.view.View;

import app.util.DiaryStickerHelper;
import kr.co.cysaria.mylog.activity.StickerIconActivity;

// StickerHeartClickListener - 스티커 하트 그룹 클릭
public final class StickerHeartClickListener implements View.OnClickListener {
    public final StickerIconActivity activity;

    public StickerHeartClickListener(StickerIconActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.scrollView.setVisibility(View.VISIBLE);
        activity.emptyLayout.setVisibility(View.GONE);
        activity.useIconList.clear();
        activity.useIconList = DiaryStickerHelper.getStickerHeartGroup();
        activity.buildPhotoRows();
        activity.scrollView.scrollTo(0, 0);
    }
}
