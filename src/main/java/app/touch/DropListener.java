package app.touch;

/**
 * Told once a drag has ended, with the position the row started at and the one it was left at.
 * The adapters hold their owner under this type and also start drags through it, so it carries
 * onStartDrag as well.
 */
public interface DropListener extends DragStartListener {
    /**
     * Called only when from and to differ; both are binding adapter positions.
     */
    void onDrop(int from, int to);
}
