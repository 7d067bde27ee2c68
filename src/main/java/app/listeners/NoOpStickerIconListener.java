/*
 * Sticker icon update callback that ignores the StickerItem it receives and returns at once.
 */
package app.listeners;

import app.model.StickerItem;
import app.sticker.StickerIconUpdateListener;

// 빈 구현
public final class NoOpStickerIconListener implements StickerIconUpdateListener {
    @Override public void stickerIconUpdate(StickerItem item) { }
}
