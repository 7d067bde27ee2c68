/*
 * On click, a sticker still attached to a parent notifies its deleteListener and then removes
 * itself from that parent.
 */
package app.sticker;

import android.view.View;
import android.view.ViewGroup;

public final class StickerDeleteClick implements View.OnClickListener {
    public final BaseStickerView sticker;

    public StickerDeleteClick(BaseStickerView sticker) {
        this.sticker = sticker;
    }

    @Override public void onClick(View v) {
        BaseStickerView sticker = this.sticker;
        // A detached sticker ignores the click, so a second click after removal does nothing.
        if(sticker.getParent() != null ) {
            sticker.deleteListener.stickerDelete();
            ViewGroup parent = (ViewGroup)sticker.getParent();
            parent.removeView(sticker);
        }
    }
}
