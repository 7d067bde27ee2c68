package app.touch;

/**
 * An adapter whose rows can be moved by drag and removed by swipe.
 */
public interface ItemTouchAdapter {
    /**
     * Called once per step of a drag. Return true when the rows were moved.
     */
    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
