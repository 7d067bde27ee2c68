/*
 * Turns the base view's delete request into a text delete callback that carries the bound
 * StickerItem.
 */
package app.sticker;

import app.model.StickerItem;

public final class StickerTextDeleteAdapter implements StickerDeleteListener {

    public final  TextStickerView textStickerView;

    public StickerTextDeleteAdapter(TextStickerView textStickerView) {
        this.textStickerView = textStickerView;
    }

    @Override
    public void stickerDelete() {
        StickerItem stickerItem = textStickerView.stickerItem;
        // Ignored when the view has no bound item.
        if (stickerItem == null) {
            return;
        }
        textStickerView.stickerTextDeleteListener.stickerTextDelete(stickerItem);
    }
}
