package app.listeners;

import android.view.View;

/**
 * 아무 동작 안 하는 클릭 리스너.
 */
public final class StubClickListener implements View.OnClickListener {
    /**
     * Makes the view clickable, so its clicks are consumed and then ignored.
     */
    @Override
    public void onClick(View view) {
        // 아무 동작 안 함.
    }
}
