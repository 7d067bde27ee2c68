/*
 * After an image view is laid out, stores its measured height on the matching diary item and saves
 * a draft.
 */
package app.listeners;

import android.view.ViewTreeObserver;
import android.widget.ImageView;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * DiaryViewActivity 이미지 뷰 레이아웃 완료 후 크기 적용
 */
public final class ImageViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	private final DiaryViewActivity activity;
	private final ImageView imageView;

	public ImageViewLayoutListener(DiaryViewActivity activity, ImageView imageView) {
		this.activity = activity;
		this.imageView = imageView;
	}

	@Override
	public void onGlobalLayout() {
		ImageView preview = imageView;
		// The listener removes itself first, so each registration records the height and saves
		// exactly once rather than on every later layout pass.
		preview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		// getHeight is read here, after layout, because before layout it would still be 0.
		activity.setItemHeight(DiaryViewActivity.getViewTag(preview), preview.getHeight());
		activity.saveDraft();
	}
}
