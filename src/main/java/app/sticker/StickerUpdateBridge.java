/*
 * On an update request, gives the owner's whole sticker item to its image update listener; skipped
 * when there is no sticker data.
 */
package app.sticker;

public final class StickerUpdateBridge implements StickerUpdateListener {
   public final ImageStickerView owner;

   public StickerUpdateBridge(ImageStickerView owner) {
      this.owner = owner;
   }

   @Override
   public void stickerUpdate() {
      if (this.owner.stickerData != null) {
         this.owner.stickerImageUpdateListener.stickerImageUpdate(this.owner.stickerData);
      }
   }
}
