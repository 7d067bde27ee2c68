package app.listeners;

import android.view.ViewTreeObserver;
import android.widget.ImageView;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * One-shot layout listener for an image in the diary view. Once the image has been laid out, it
 * reapplies the background color and records the view's measured height against its tag. It then
 * redraws the diary, marks it changed and reports the edit event.
 */
public final class ImageLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

	public final DiaryViewActivity activity;
	public final ImageView imageView;

	public ImageLayoutListener(DiaryViewActivity activity, ImageView imageView) {

		this.activity = activity;
		this.imageView = imageView;
	}


	@Override
	public void onGlobalLayout() {

		// Removing itself first stops the redraw below from firing this listener again.
		this.imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

		DiaryViewActivity a = this.activity;

		a.applyBgColor(a.diaryBgColor);
		a.setItemHeight(DiaryViewActivity.getViewTag(this.imageView), this.imageView.getHeight());
		a.displayDiary();
		a.isChanged = true;
		a.editEvent(13);
	}
}
