package app.listeners;

import android.widget.PopupWindow;

/**
 * 팝업이 닫힐 때 별도 동작을 하지 않는 리스너입니다.
 */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    /**
     * Intentionally empty; dismissing needs no follow-up.
     */
    @Override
    public void onDismiss() {
    }
}
