/*
 * Turns a back touch on the base view into a text back callback with direction 2 and the uid of
 * the bound item.
 */
package app.sticker;

import app.model.StickerItem;
import app.util.AppUtils;

public final class StickerTextBackAdapter implements StickerBackTouchListener {

    public final  TextStickerView textStickerView;

    public StickerTextBackAdapter(TextStickerView textStickerView) {
        this.textStickerView = textStickerView;
    }

    @Override
    public void stickerBackTouch() {
        StickerItem stickerItem = textStickerView.stickerItem;
        // Skipped when no item is bound.
        if (stickerItem == null) {
            return;
        }
        textStickerView.stickerTextBackListener.stickerTextBack(2, AppUtils.nvl(stickerItem.uid));
    }
}
