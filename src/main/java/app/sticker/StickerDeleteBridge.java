/*
 * On a delete request, passes the owner's whole sticker item to its delete listener; skipped when
 * the owner has no sticker data.
 */
package app.sticker;

public final class StickerDeleteBridge implements StickerDeleteListener {
   public final ImageStickerView owner;

   public StickerDeleteBridge(ImageStickerView owner) {
      this.owner = owner;
   }

   @Override
   public void stickerDelete() {
      if (this.owner.stickerData != null) {
         this.owner.stickerImageDeleteListener.stickerImageDelete(this.owner.stickerData);
      }
   }
}
