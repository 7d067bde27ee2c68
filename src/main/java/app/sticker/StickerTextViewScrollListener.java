package app.sticker;

/**
 * Forwards scroll enable or disable from the text sticker view to its text listener.
 */
public final class StickerTextViewScrollListener implements ScrollingEnabledListener {

    public final  TextStickerView textStickerView;

    public StickerTextViewScrollListener(TextStickerView textStickerView) {
        this.textStickerView = textStickerView;
    }

    @Override
    public void scrollingEnabled(boolean enabled) {
        textStickerView.scrollingEnabledTextListener.scrollingEnabledText(enabled);
    }
}
