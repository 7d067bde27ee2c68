/*
 * On touch, sends the owner's sticker uid, passed through AppUtils.nvl, to its image touch
 * listener; skipped when there is no sticker data.
 */
package app.sticker;

import app.util.AppUtils;

public final class StickerTouchBridge implements StickerTouchListener {
   public final ImageStickerView owner;

   public StickerTouchBridge(ImageStickerView owner) {
      this.owner = owner;
   }

   @Override
   public void stickerTouch() {
      if (this.owner.stickerData != null) {
         this.owner.stickerImageTouchListener.stickerImageTouch(AppUtils.nvl(this.owner.stickerData.uid));
      }
   }
}
