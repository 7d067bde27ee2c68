package app.util;

/**
 * Receives the picked count together with the label passed to setBaseDate.
 */
public interface OnCountListener {
    public void onCount(int cnt, String label);
}
