/*
 * Click listener that forwards every click to the sticker's frontListener.stickerFrontTouch.
 */
package app.sticker;

import android.view.View;

public final class StickerFrontClick implements View.OnClickListener {
    public final BaseStickerView sticker;

    public StickerFrontClick(BaseStickerView sticker) {
        this.sticker = sticker;
    }

    @Override public void onClick(View v) {
        sticker.frontListener.stickerFrontTouch();
    }
}
