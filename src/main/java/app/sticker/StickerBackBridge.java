/*
 * Turns a back-layer request into a call on the owner's back listener with order 2 and the
 * sticker's uid. Nothing happens when the owner has no sticker data.
 */
package app.sticker;

import app.util.AppUtils;

public final class StickerBackBridge implements StickerBackTouchListener {
   public final ImageStickerView owner;

   public StickerBackBridge(ImageStickerView owner) {
      this.owner = owner;
   }

   @Override
   public void stickerBackTouch() {
      if (this.owner.stickerData != null) {
         this.owner.stickerImageBackListener.stickerImageBack(2, AppUtils.nvl(this.owner.stickerData.uid));
      }
   }
}
