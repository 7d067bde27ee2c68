/*
 * One-shot layout callback that, once the content layout has been measured, sets the sticker
 * layout's height to the content layout's height.
 */
package app.listeners;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class DiaryViewLayoutListener2 implements ViewTreeObserver.OnGlobalLayoutListener {
    public final DiaryViewActivity activity;

    public DiaryViewLayoutListener2(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        DiaryViewActivity a = activity;
        // The listener removes itself first so it runs only once; the setLayoutParams call below
        // triggers another layout pass that would otherwise call it again.
        a.contentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) a.stickerLayout.getLayoutParams();
        params.height = a.contentLayout.getHeight();
        a.stickerLayout.setLayoutParams(params);
    }
}
