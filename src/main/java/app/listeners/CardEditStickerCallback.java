/*
 * Forwards a sticker chosen in a sticker picker to the card editor's sticker manager.
 */
package app.listeners;

import app.model.StickerItem;
import app.sticker.StickerIconInfoListener;
import kr.co.cysaria.mylog.activity.CardEditActivity;

/**
 * CardEditActivity 스티커 추가 콜백
 */
public final class CardEditStickerCallback implements StickerIconInfoListener {
	private final CardEditActivity activity;

	public CardEditStickerCallback(CardEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public void stickerIconInfo(StickerItem item) {
		CardEditActivity activity = this.activity;
		// Passes the card frame, both extra lists, density and screen size so the manager has
		// everything it needs to add the sticker.
		activity.stickerManager.stickerInfoAdd(activity.cardFrame, activity.extraListA, activity.extraListB, item, activity.densityScale, activity.screenWidth, activity.screenHeight);
	}
}
