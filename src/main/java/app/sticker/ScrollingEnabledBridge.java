/*
 * Forwards the base scrolling callback of an ImageStickerView to its image scrolling listener,
 * passing the flag unchanged; that listener must be set.
 */
package app.sticker;

public final class ScrollingEnabledBridge implements ScrollingEnabledListener {
   public final ImageStickerView owner;

   public ScrollingEnabledBridge(ImageStickerView owner) {
      this.owner = owner;
   }

   @Override
   public void scrollingEnabled(boolean enabled) {
      this.owner.scrollingEnabledListener.scrollingEnabledImage(enabled);
   }
}
