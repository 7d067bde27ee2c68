/*
 * Handles gestures for a CommentColorAdapter row, fed by the GestureDetector in
 * DragTouchListener2. A single tap sends a handler message with what 1200, the row's live position
 * and its item. A long press sets ThemeSettings.isDrag and asks the adapter's listener to start
 * dragging the row's holder.
 */
package app.adapter;

import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;

import app.util.ThemeSettings;

public final class DragGestureListener2 extends GestureDetector.SimpleOnGestureListener {
   public final DragTouchListener2 touchListener;

   public DragGestureListener2(DragTouchListener2 touchListener) {
      this.touchListener = touchListener;
   }

   public boolean onDoubleTap(MotionEvent e) {
      return super.onDoubleTap(e);
   }

   public boolean onSingleTapUp(MotionEvent e) {
      int position = this.touchListener.holder.getAdapterPosition();
      // getAdapterPosition is negative when the holder no longer maps to an item, for example
      // during removal. In that case no message is sent.
      if (position < 0) {
         return super.onSingleTapUp(e);
      }
      Message message = this.touchListener.adapter.handler.obtainMessage();
      message.what = 1200;
      message.arg1 = position;
      // The item is looked up at the live adapter position, so it stays correct after rows have
      // been reordered.
      message.obj = this.touchListener.adapter.items.get(message.arg1);
      this.touchListener.adapter.handler.sendMessage(message);
      return super.onSingleTapUp(e);
   }

   public void onLongPress(MotionEvent e) {
      this.touchListener.adapter.getClass();
      try {
         // The drag flag is set before onStartDrag is called.
         ThemeSettings.getInstance().isDrag = true;
      } catch (Exception e2) {
      }
      this.touchListener.adapter.listener.onStartDrag(this.touchListener.holder);
      super.onLongPress(e);
   }
}
