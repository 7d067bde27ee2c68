/*
 * Click listener for one sticker group item: it passes that item's data6, run through
 * AppUtils.nvl, to StickerIconActivity.finishWithIcon.
 */
package app.listeners;

import android.view.View;

import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.StickerIconActivity;

// 항목 클릭 → 해당 항목의 data6 으로 아이콘 선택 완료
public final class PhotoClickListener4 implements View.OnClickListener {
    public final StickerIconActivity activity;
    /**
     * Position in activity.stickerGroups fixed at construction; it must be in range when clicked.
     */
    public final int index;
    public PhotoClickListener4(StickerIconActivity activity, int i) { this.activity = activity; this.index = i; }
    @Override public void onClick(View v) {
        StickerIconActivity.finishWithIcon(activity, AppUtils.nvl(activity.stickerGroups.get(index).data6));
    }
}
