package app.sticker;

/**
 * Forwards scroll enable or disable from the image sticker view to its text listener.
 */
public final class StickerTextViewScrollListener implements ScrollingEnabledListener {

    public final  TextStickerView imageStickerView;

    public StickerTextViewScrollListener(TextStickerView imageStickerView) {
        this.imageStickerView = imageStickerView;
    }

    @Override
    public void scrollingEnabled(boolean enabled) {
        imageStickerView.scrollingEnabledTextListener.scrollingEnabledText(enabled);
    }
}
