/*
 * Turns a front-layer request into a call on the owner's front listener with order 1 and the
 * sticker's uid. Nothing happens when the owner has no sticker data.
 */
package app.sticker;

import app.util.AppUtils;

public final class StickerFrontBridge implements StickerFrontTouchListener {
   public final ImageStickerView owner;

   public StickerFrontBridge(ImageStickerView owner) {
      this.owner = owner;
   }

   @Override
   public void stickerFrontTouch() {
      if (this.owner.stickerData != null) {
         this.owner.stickerImageFrontListener.stickerImageFront(1, AppUtils.nvl(this.owner.stickerData.uid));
      }
   }
}
