/*
 * Lookup table from each SwipeDirection ordinal to an int case number, 1 for SWIPE_UP and 2 for
 * SWIPE_DOWN, so code can switch on the enum using int cases.
 */
package app.util;

/**
 * Swipe 방향
 */
public abstract class SwipeDirectionSwitchMap {

    public static final int $SwitchMap$app$util$SwipeDirection[] = new int[SwipeDirection.values().length];

    static {

        // If a constant is absent at runtime, NoSuchFieldError is ignored and its slot stays 0.
        try {
            $SwitchMap$app$util$SwipeDirection[SwipeDirection.SWIPE_UP.ordinal() ] = 1;
        }catch(NoSuchFieldError ignored){
            // ignore
        }

        try {
            $SwitchMap$app$util$SwipeDirection[SwipeDirection.SWIPE_DOWN.ordinal()] = 2;
        }catch(NoSuchFieldError ignored){
            // ignore
        }
    }
}
