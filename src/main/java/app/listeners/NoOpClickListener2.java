package app.listeners;

import android.view.View;

// 아무 동작도 하지 않는 클릭 리스너
public final class NoOpClickListener2 implements View.OnClickListener {
    /**
     * Intentionally does nothing, so a click is consumed with no effect.
     */
    @Override
    public void onClick(View v) {
    }
}
