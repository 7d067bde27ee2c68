/*
 * Runnable that, when run, asks its TextStickerView to set its add-sticker info, swallowing any
 * exception that call throws.
 */
package app.listeners;

import app.sticker.TextStickerView;

public final class AddStickerInfoRunnable3 implements Runnable {
    public final TextStickerView stickerTarget;

    public AddStickerInfoRunnable3(TextStickerView stickerTarget) {
        this.stickerTarget = stickerTarget;
    }

    @Override
    public void run() {
        try {
            stickerTarget.setAddStickerInfo();
        } catch (Exception e) {
        }
    }
}
