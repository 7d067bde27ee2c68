/*
 * Touch listener for the card editor that consumes every touch and, when the masked action is 1,
 * hides the edit controls of all stickers in the card frame.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import kr.co.cysaria.mylog.activity.CardEditActivity;

public final class CardEditTouchListener implements View.OnTouchListener {
    public final CardEditActivity activity;

    public CardEditTouchListener(CardEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == 1) {
            try {
                CardEditActivity activity = this.activity;
                // Any exception from the sticker manager is swallowed, so a touch never breaks the
                // editor.
                activity.stickerManager.setAllStickerEditHide(activity.cardFrame);
            } catch (Exception e) {
            }
        }
        // Returning true keeps the event from reaching any other handler.
        return true;
    }
}
