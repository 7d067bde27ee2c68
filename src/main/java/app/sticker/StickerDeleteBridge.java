package app.sticker;

/**
 * Passes the owner's stored item on delete; does nothing when that item is null.
 */
public final class StickerDeleteBridge implements StickerDeleteListener {
   public final ImageStickerViewTemp owner;

   public StickerDeleteBridge(ImageStickerViewTemp owner) {
      this.owner = owner;
   }

   @Override
   public void stickerDelete() {
      if (this.owner.stickerData != null) {
         this.owner.stickerImageDeleteListener.stickerImageDelete(this.owner.stickerData);
      }
   }
}
