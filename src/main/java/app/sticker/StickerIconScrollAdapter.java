package app.sticker;

/**
 * Forwards scroll enable or disable from the icon sticker view to its icon listener.
 */
public final class StickerIconScrollAdapter implements ScrollingEnabledListener {

    public final  IconStickerView iconStickerView;

    public StickerIconScrollAdapter(IconStickerView iconStickerView) {
        this.iconStickerView = iconStickerView;
    }

    @Override
    public void scrollingEnabled(boolean enabled) {
        this.iconStickerView.scrollingEnabledListener.scrollingEnabledIcon(enabled);
    }
}
