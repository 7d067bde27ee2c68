package app.listeners;

import android.view.View;

/**
 * 빈 클릭 리스너 (Empty Click Listener 3)
 * 클릭 이벤트 무시용
 */
public final class NoOpClickListener3 implements View.OnClickListener {
    /**
     * Attached to views that must take clicks only so the clicks do not reach a parent listener.
     */
    @Override
    public void onClick(View v) {
        // 클릭 이벤트 무시
    }
}
