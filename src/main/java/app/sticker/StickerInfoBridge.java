/*
 * Merges a position report into an ImageStickerView's own sticker item and forwards that item. The
 * fourteen _i and _a strings are copied from the report and createOs is set to "A". Every other
 * field of the owner's item keeps its value, and nothing happens when the owner has no item.
 */
package app.sticker;

import app.model.StickerItem;

public final class StickerInfoBridge implements StickerInfoListener {
   public final ImageStickerView owner;

   public StickerInfoBridge(ImageStickerView owner) {
      this.owner = owner;
   }

   @Override
   public void stickerInfo(StickerItem info) {
      if (this.owner.stickerData != null) {
         this.owner.stickerData.createOs = "A";
         this.owner.stickerData.moveX_i = info.moveX_i;
         this.owner.stickerData.moveY_i = info.moveY_i;
         this.owner.stickerData.width_i = info.width_i;
         this.owner.stickerData.height_i = info.height_i;
         this.owner.stickerData.scaleWidth_i = info.scaleWidth_i;
         this.owner.stickerData.scaleHeight_i = info.scaleHeight_i;
         this.owner.stickerData.angle_i = info.angle_i;
         this.owner.stickerData.moveX_a = info.moveX_a;
         this.owner.stickerData.moveY_a = info.moveY_a;
         this.owner.stickerData.centerX_a = info.centerX_a;
         this.owner.stickerData.centerY_a = info.centerY_a;
         this.owner.stickerData.width_a = info.width_a;
         this.owner.stickerData.height_a = info.height_a;
         this.owner.stickerData.angle_a = info.angle_a;
         // The owner's merged item is passed on, not the report itself.
         this.owner.stickerImageInfoListener.stickerImageInfo(this.owner.stickerData);
      }
   }
}
