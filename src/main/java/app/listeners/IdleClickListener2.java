package app.listeners;

import android.view.View;

/**
 * 아무 동작 안 하는 클릭 리스너.
 */
public final class IdleClickListener2 implements View.OnClickListener {
    /**
     * Setting this listener makes the view clickable, so taps stop here instead of reaching views
     * behind it.
     */
    @Override
    public void onClick(View view) {
        // 아무 동작 안 함.
    }
}
