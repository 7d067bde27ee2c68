/*
 * Turns an update from the base view into a text update callback that carries the bound
 * StickerItem.
 */
package app.sticker;

import app.model.StickerItem;

public final class StickerTextUpdateAdapter implements StickerUpdateListener {

    public final  TextStickerView textStickerView;

    public StickerTextUpdateAdapter(TextStickerView textStickerView) {
        this.textStickerView = textStickerView;
    }

    @Override
    public void stickerUpdate() {
        StickerItem stickerItem = textStickerView.stickerItem;
        // Ignored when the view has no bound item.
        if (stickerItem == null) {
            return;
        }
        textStickerView.stickerTextUpdateListener.stickerTextUpdate(stickerItem);
    }
}
