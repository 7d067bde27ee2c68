/*
 * Forwards edited sticker text to the diary view and reports it as an edit.
 */
package app.listeners;

import app.sticker.StickerTextBackListener;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * DiaryViewActivity 스티커 텍스트 편집 콜백
 */
public final class StickerTextCallback implements StickerTextBackListener {
	private final DiaryViewActivity activity;

	public StickerTextCallback(DiaryViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void stickerTextBack(int idx, String text) {
		DiaryViewActivity activity = this.activity;
		// The sticker idx and new text are applied first, then edit event 28 is reported.
		DiaryViewActivity.setStickerText(activity, idx, text);
		activity.editEvent(28);
	}
}
