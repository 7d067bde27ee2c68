package app.listeners;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * Runnable that applies the sticker border effect to the diary view's sticker layout, passing true
 * for both flags of setStickerBorderEffect.
 */
public final class StickerBorderEffectTask implements Runnable {

	public final DiaryViewActivity activity;

	public StickerBorderEffectTask(DiaryViewActivity activity) { this.activity = activity; }


	@Override
	public void run() {

		DiaryViewActivity a = this.activity;

		a.stickerManager.setStickerBorderEffect(a.stickerLayout, true, true);
	}
}
