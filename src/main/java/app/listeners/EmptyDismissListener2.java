package app.listeners;

import android.widget.PopupWindow;

// 아무 동작도 하지 않는 팝업 닫힘 리스너.
public final class EmptyDismissListener2 implements PopupWindow.OnDismissListener {
    @Override
    public void onDismiss() { }
}
