/*
 * Tile click on the sticker icon screen. It takes the sticker group at the stored index and
 * finishes the screen with that group's data3 value, passed through AppUtils.nvl.
 */
package app.listeners;

import android.view.View;

import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.StickerIconActivity;

public final class PhotoClickListener1 implements View.OnClickListener {
    public final StickerIconActivity activity;
    public final int index;

    public PhotoClickListener1(StickerIconActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        StickerIconActivity.finishWithIcon(activity, AppUtils.nvl(activity.stickerGroups.get(index).data3));
    }
}
