package app.sticker;

/**
 * Forwards scroll enable or disable from the shape sticker view to its icon listener.
 */
public final class StickerIconScrollAdapter implements ScrollingEnabledListener {

    public final  ShapeStickerView shapeStickerView;

    public StickerIconScrollAdapter(ShapeStickerView shapeStickerView) {
        this.shapeStickerView = shapeStickerView;
    }

    @Override
    public void scrollingEnabled(boolean enabled) {
        this.shapeStickerView.scrollingEnabledListener.scrollingEnabledIcon(enabled);
    }
}
