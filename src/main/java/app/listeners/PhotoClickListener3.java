/*
 * Finishes the sticker icon screen with the data5 value of one sticker group, passed through
 * AppUtils.nvl first.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.StickerIconActivity;
import app.util.AppUtils;

public final class PhotoClickListener3 implements View.OnClickListener {

    public final StickerIconActivity activity;
    /**
     * The index is fixed at construction. It must still be a valid position in stickerGroups at
     * click time, or get throws.
     */
    public final int index;

    public PhotoClickListener3(StickerIconActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        StickerIconActivity.finishWithIcon(activity, AppUtils.nvl(activity.stickerGroups.get(index).data5));
    }
}
