package app.listeners;

import app.sticker.ShapeStickerView;

/**
 * Runnable that calls setAddStickerInfo on the target; any exception is ignored.
 */
public final class AddStickerInfoTask implements Runnable {

	public final ShapeStickerView target;

	public AddStickerInfoTask(ShapeStickerView target) { this.target = target; }


	@Override
	public void run() {

		try {
			this.target.setAddStickerInfo();
		}
		catch (Exception exception) { }
	}
}
