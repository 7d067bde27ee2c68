/*
 * Feeds every touch on a sticker-sort row into a GestureDetector whose TemplateGestureListener
 * uses this object's adapter and holder to start a drag; onTouch returns true, so the row consumes
 * the whole gesture.
 */
package app.adapter;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class TemplateDragTouchListener implements View.OnTouchListener {
    public final GestureDetector detector;
    public final StickerSortAdapter adapter;
    public final StickerViewHolder holder;

    public TemplateDragTouchListener(final StickerSortAdapter adapter, final StickerViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
        this.detector = new GestureDetector(adapter.context, new TemplateGestureListener(this));
    }

    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        this.detector.onTouchEvent(motionEvent);
        return true;
    }
}
