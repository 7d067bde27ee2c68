/*
 * Gesture callbacks behind DiaryDragTouchListener2 for a TemplateAdapter row. A long press sets
 * the shared ThemeSettings isDrag flag and asks the adapter's dragStarter to start dragging this
 * row's holder. A single tap posts what 1000 to the adapter's handler, carrying the DataRecord idx
 * of the row the holder shows now. Double taps keep the default handling.
 */
package app.adapter;

import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;

import app.model.DataRecord;
import app.util.ThemeSettings;

public final class DiaryDragGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final DiaryDragTouchListener2 touchListener;

    public DiaryDragGestureListener(DiaryDragTouchListener2 diaryDragTouchListener2) {
        this.touchListener = diaryDragTouchListener2;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        return super.onDoubleTap(motionEvent);
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        DiaryDragTouchListener2 diaryDragTouchListener2 = this.touchListener;
        diaryDragTouchListener2.adapter.getClass();
        // The flag is set before the drag starts, and any exception from the settings singleton is
        // swallowed so the drag still begins.
        try { ThemeSettings.getInstance().isDrag = true; } catch (Exception e) {}
        diaryDragTouchListener2.adapter.dragStarter.onStartDrag(diaryDragTouchListener2.holder);
        super.onLongPress(motionEvent);
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        DiaryDragTouchListener2 diaryDragTouchListener2 = this.touchListener;
        // This uses the holder's current adapter position instead of the one stored at bind time,
        // so after rows are dragged the tap still matches the record shown.
        int position = diaryDragTouchListener2.holder.getAdapterPosition();
        // A negative value (RecyclerView.NO_POSITION, -1) means the holder is not bound to a row,
        // so no message is sent.
        if (position < 0) {
            return super.onSingleTapUp(motionEvent);
        }
        Message obtainMessage = diaryDragTouchListener2.adapter.handler.obtainMessage();
        obtainMessage.what = 1000;
        // Unlike the sort list, arg1 here is the record's idx, read at the row's current adapter
        // position.
        obtainMessage.arg1 = ((DataRecord) diaryDragTouchListener2.adapter.items.get(position)).idx;
        diaryDragTouchListener2.adapter.handler.sendMessage(obtainMessage);
        return super.onSingleTapUp(motionEvent);
    }
}
