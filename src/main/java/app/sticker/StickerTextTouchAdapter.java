/*
 * Turns a touch on the base view into a text touch callback carrying the uid of the bound item.
 */
package app.sticker;

import app.model.StickerItem;
import app.util.AppUtils;

public final class StickerTextTouchAdapter implements StickerTouchListener {

    public final  TextStickerView textStickerView;

    public StickerTextTouchAdapter(TextStickerView textStickerView) {
        this.textStickerView = textStickerView;
    }

    @Override
    public void stickerTouch() {
        StickerItem stickerItem = textStickerView.stickerItem;
        // Nothing is reported when no item is bound.
        if (stickerItem == null) {
            return;
        }
        textStickerView.stickerTextTouchListener.stickerTextTouch(AppUtils.nvl(stickerItem.uid));
    }
}
