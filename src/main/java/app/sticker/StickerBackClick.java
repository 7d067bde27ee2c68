/*
 * Click listener that forwards every click to the sticker's backListener.stickerBackTouch.
 */
package app.sticker;

import android.view.View;

public final class StickerBackClick implements View.OnClickListener {
    public final BaseStickerView sticker;

    public StickerBackClick(BaseStickerView sticker) {
        this.sticker = sticker;
    }

    @Override public void onClick(View v) {
        sticker.backListener.stickerBackTouch();
    }
}
