/*
 * Runnable that, when run, asks the given sticker view to set its add-sticker info and swallows
 * any exception the call throws.
 */
package app.listeners;

import app.sticker.ImageStickerView;

public final class AddStickerInfoRunnable2 implements Runnable {
    public final ImageStickerView target;

    public AddStickerInfoRunnable2(ImageStickerView target) {
        this.target = target;
    }

    @Override
    public void run() {
        try {
            target.setAddStickerInfo();
        } catch (Exception e) {

        }
    }
}
