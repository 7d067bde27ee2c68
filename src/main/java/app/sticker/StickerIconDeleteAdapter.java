/*
 * Turns the base view's delete request into an icon delete callback that carries the StickerItem
 * bound to the icon view.
 */
package app.sticker;

import app.model.StickerItem;

public final class StickerIconDeleteAdapter implements StickerDeleteListener {

    public final  IconStickerView iconStickerView;

    public StickerIconDeleteAdapter(IconStickerView iconStickerView) {
        this.iconStickerView = iconStickerView;
    }

    @Override
    public void stickerDelete() {
        IconStickerView iconStickerView = this.iconStickerView;
        StickerItem stickerItem = iconStickerView.stickerData;
        // When no item is bound, there is nothing to report, so the request is ignored.
        if (stickerItem == null) {
            return;
        }
        iconStickerView.iconDeleteListener.stickerIconDelete(stickerItem);
    }
}
