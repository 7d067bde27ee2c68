/*
 * Click listener that forwards every click to the sticker's updateListener.stickerUpdate.
 */
package app.sticker;

import android.view.View;

public final class StickerUpdateClick implements View.OnClickListener {
    public final BaseStickerView sticker;

    public StickerUpdateClick(BaseStickerView sticker) {
        this.sticker = sticker;
    }

    @Override public void onClick(View v) {
        sticker.updateListener.stickerUpdate();
    }
}
