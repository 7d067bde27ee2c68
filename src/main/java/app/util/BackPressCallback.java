package app.util;

/**
 * 백버튼 콜백
 */
public interface BackPressCallback {

    /**
     * Called when the back button is pressed.
     */
    public void onBackPress();
}
