/*
 * Sticker image update listener whose stickerImageUpdate callback does nothing with the given
 * sticker item.
 */
package app.listeners;

import app.model.StickerItem;
import app.sticker.StickerImageUpdateListener;

/**
 * StickerImageUpdateListener 인터페이스 구현 클래스
 */
public final class EmptyStickerUpdateListener implements StickerImageUpdateListener {

    @Override
    public void stickerImageUpdate(StickerItem stickerItem) {
    }
}
