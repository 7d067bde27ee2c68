package app.listeners;

import app.sticker.ImageStickerView;

public final class AddStickerInfoRunnable3 implements Runnable {
    public final ImageStickerView stickerTarget;

    public AddStickerInfoRunnable3(ImageStickerView stickerTarget) {
        this.stickerTarget = stickerTarget;
    }

    @Override
    public void run() {
        // Exceptions from setAddStickerInfo are swallowed, so a posted run can't crash the thread.
        try {
            stickerTarget.setAddStickerInfo();
        } catch (Exception e) {
        }
    }
}
