/*
 * Handles geometry reports for an icon sticker view. The reported item's position, size, scale and
 * angle values overwrite those of the view's bound item. The bound item, not the reported one,
 * then goes on to the icon info listener.
 */
package app.sticker;

import app.model.StickerItem;

/**
 * Copies reported geometry into the icon view's bound item, then passes that item on.
 */
public final class StickerIconInfoAdapter implements StickerInfoListener {

    public final  IconStickerView iconStickerView;

    public StickerIconInfoAdapter(IconStickerView iconStickerView) {
        this.iconStickerView = iconStickerView;
    }

    @Override
    public void stickerInfo(StickerItem stickerItem) {
        IconStickerView iconStickerView = this.iconStickerView;
        StickerItem stickerItem2 = iconStickerView.stickerData;
        // Without a bound item there is nothing to update, so the report is dropped.
        if (stickerItem2 == null) {
            return;
        }
        // createOs is set to "A" on every report, replacing whatever the bound item held.
        stickerItem2.createOs = "A";
        // Both the _i and the _a sets are copied. Fields not listed, such as uid, keep the bound
        // item's values.
        stickerItem2.moveX_i = stickerItem.moveX_i;
        stickerItem2.moveY_i = stickerItem.moveY_i;
        stickerItem2.width_i = stickerItem.width_i;
        stickerItem2.height_i = stickerItem.height_i;
        stickerItem2.scaleWidth_i = stickerItem.scaleWidth_i;
        stickerItem2.scaleHeight_i = stickerItem.scaleHeight_i;
        stickerItem2.angle_i = stickerItem.angle_i;
        stickerItem2.moveX_a = stickerItem.moveX_a;
        stickerItem2.moveY_a = stickerItem.moveY_a;
        stickerItem2.centerX_a = stickerItem.centerX_a;
        stickerItem2.centerY_a = stickerItem.centerY_a;
        stickerItem2.width_a = stickerItem.width_a;
        stickerItem2.height_a = stickerItem.height_a;
        stickerItem2.angle_a = stickerItem.angle_a;
        iconStickerView.iconInfoListener.stickerIconInfo(stickerItem2);
    }
}
