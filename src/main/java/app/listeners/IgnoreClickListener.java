package app.listeners;

import android.view.View;

/**
 * 아무 동작 안 하는 클릭 리스너.
 */
public final class IgnoreClickListener implements View.OnClickListener {
    /**
     * Consumes taps on its view so they do not reach anything underneath.
     */
    @Override
    public void onClick(View view) {
        // 아무 동작 안 함.
    }
}
