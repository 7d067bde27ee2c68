package app.listeners;

import android.view.ViewTreeObserver;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * One-shot layout listener that removes itself from the content layout's tree observer and then
 * adds the sticker views, once that layout has been measured.
 */
public final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {

	public final DiaryViewActivity activity;

	public LayoutReadyListener(DiaryViewActivity activity) { this.activity = activity; }


	@Override
	public void onGlobalLayout() {

		DiaryViewActivity a = this.activity;

		a.contentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		a.addStickerViews();
	}
}
