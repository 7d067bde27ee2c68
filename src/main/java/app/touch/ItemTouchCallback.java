package app.touch;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag reordering for the sort lists and folder grids. A drag starts only through
 * ItemTouchHelper.startDrag, which the adapters' long-press gesture listeners reach through
 * DragStartListener.onStartDrag. Each step is passed to the adapter's onItemMove; when the row is
 * let go, the first and the last position go to DropListener.onDrop.
 */
public class ItemTouchCallback extends ItemTouchHelper.Callback {

    public final ItemTouchAdapter adapter;
    public final DropListener dropListener;

    /**
     * Adapter position the dragged row had when the drag began, -1 when no row has moved yet.
     */
    public int dragFrom = -1;
    /**
     * Adapter position of the last step of the drag, -1 when no row has moved yet.
     */
    public int dragTo = -1;

    public ItemTouchCallback(ItemTouchAdapter adapter, DropListener dropListener) {
        this.adapter = adapter;
        this.dropListener = dropListener;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // The adapters start drags themselves from their own long-press detectors.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // Swipe is off, so onSwiped and onItemDismiss are never reached from here.
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Grids move in all four directions; lists move up and down only.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            // The second argument is the swipe flags, 0 to match isItemViewSwipeEnabled.
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        }
        // Any other layout manager, including a plain LinearLayoutManager, gets vertical moves
        // only.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Positions within the row's own adapter, not the RecyclerView's overall position.
        int fromPosition = source.getBindingAdapterPosition();
        int toPosition = target.getBindingAdapterPosition();
        // Only the first step records the start. Moving row 2 to 3 and then to 4 leaves dragFrom 2
        // and dragTo 4, so onDrop gets (2, 4).
        if (dragFrom == -1) {
            dragFrom = fromPosition;
        }
        dragTo = toPosition;
        // The return tells ItemTouchHelper whether the rows were moved.
        return adapter.onItemMove(fromPosition, toPosition);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        adapter.onItemDismiss(viewHolder.getBindingAdapterPosition());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // At the drop, actionState is idle and viewHolder may be null, so only a pick-up reaches
        // onItemSelected.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof ItemTouchViewHolder) {
            ((ItemTouchViewHolder) viewHolder).onItemSelected();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Runs once the drag has ended and the row has settled; the base call resets the row's
        // drag translation and elevation.
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof ItemTouchViewHolder) {
            ((ItemTouchViewHolder) viewHolder).onItemClear();
        }
        // The drop is reported only when the row ended somewhere other than where it started.
        if (dragFrom != -1 && dragTo != -1 && dragFrom != dragTo) {
            // Dragging row 2 to 3 and back to 2 leaves dragFrom equal to dragTo, so no drop is
            // reported.
            dropListener.onDrop(dragFrom, dragTo);
        }
        // Reset for the next drag, also when no drop was reported.
        dragFrom = -1;
        dragTo = -1;
    }
}
