package app.listeners;

import android.widget.PopupWindow;

/**
 * 아무것도 하지 않는 해제 리스너 (No-op Listener)
 * PopupWindow가 해제될 때 아무 동작도 하지 않습니다.
 */
public final class NoOpDismissListener implements PopupWindow.OnDismissListener {
    /**
     * Used where a PopupWindow needs a dismiss listener but no cleanup is required.
     */
    @Override
    public void onDismiss() {
        // 아무것도 하지 않음
    }
}
