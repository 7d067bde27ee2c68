/*
 * Sends every touch on a CommentColorAdapter row to a GestureDetector built around
 * DragGestureListener2, which reads the adapter and holder back from this object.
 */
package app.adapter;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class DragTouchListener2 implements View.OnTouchListener {
   public final CommentColorAdapter adapter;
   public final ItemViewHolder holder;
   public final GestureDetector gestureDetector;
   public final int position;

   public DragTouchListener2(CommentColorAdapter adapter, ItemViewHolder holder, int position) {
      this.adapter = adapter;
      this.holder = holder;
      this.position = position;
      this.gestureDetector = new GestureDetector(adapter.context, new DragGestureListener2(this));
   }

   public boolean onTouch(View v, MotionEvent event) {
      this.gestureDetector.onTouchEvent(event);
      // Always returning true means the view consumes every event, so its own click handling never
      // sees these touches.
      return true;
   }
}
