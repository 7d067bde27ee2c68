package app.util;

/**
 * Swipe 방향
 */
public enum SwipeDirection {

    /**
     * PurchaseType? No: SwipeDirectionSwitchMap uses these ordinals as array indices, so
     * reordering changes the mapping.
     */
    SWIPE_UP,
    SWIPE_DOWN;

}
