package app.touch;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told when a row's drag handle asks to start a drag; the owner hands the holder to its
 * ItemTouchHelper.startDrag.
 */
public interface DragStartListener {
    /**
     * ItemTouchCallback turns long-press drags off, so a drag starts only through this call.
     */
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
