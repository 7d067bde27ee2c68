package app.touch;

/**
 * A row holder that shows when it is picked up by a drag and clears that state when dropped.
 */
public interface ItemTouchViewHolder {
    /**
     * Called as a drag begins; onItemClear follows when the row is let go.
     */
    void onItemSelected();

    void onItemClear();
}
