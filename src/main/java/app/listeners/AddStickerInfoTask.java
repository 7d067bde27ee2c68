/*
 * Runnable that calls setAddStickerInfo on the sticker view it was built with and swallows any
 * exception that call throws.
 */
package app.listeners;

import app.sticker.IconStickerView;

public final class AddStickerInfoTask implements Runnable {

	public final IconStickerView target;

	public AddStickerInfoTask(IconStickerView target) { this.target = target; }


	@Override
	public void run() {

		try {
			this.target.setAddStickerInfo();
		}
		catch (Exception exception) { }
	}
}
