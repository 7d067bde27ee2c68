/*
 * Click handler bound to one index of the sticker icon screen; on click it finishes that screen
 * with the data4 value of the sticker group at that index.
 */
package app.listeners;

import android.view.View;

import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.StickerIconActivity;

public final class PhotoClickListener2 implements View.OnClickListener {

    public final StickerIconActivity activity;
    public final int index;

    public PhotoClickListener2(StickerIconActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // The index is fixed at construction, so stickerGroups must still hold that position at
        // click time, or get throws.
        StickerIconActivity.finishWithIcon(activity, AppUtils.nvl(activity.stickerGroups.get(index).data4));
    }
}
