/*
 * Touch listener for the diary view that, while sticker editing is on, consumes every touch and
 * hides the edit controls of all stickers when the masked action is 1.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class DiaryViewTouchListener implements View.OnTouchListener {
    public final DiaryViewActivity activity;

    public DiaryViewTouchListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (this.activity.isStickerEditing) {
            if (event.getActionMasked() == 1) {
                try {
                    DiaryViewActivity activity = this.activity;
                    // Exceptions from the sticker manager are swallowed so a failed hide never
                    // breaks touch handling.
                    activity.stickerManager.setAllStickerEditHide(activity.stickerLayout);
                } catch (Exception e) {
                }
            }
            return true;
        }
        // Outside sticker editing the event is left unconsumed, so the view handles it normally.
        return false;
    }
}
