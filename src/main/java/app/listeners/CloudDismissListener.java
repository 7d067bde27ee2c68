package app.listeners;

import android.content.DialogInterface;

// 아무 동작도 하지 않는 다이얼로그 취소 리스너 (사용자 취소 무시)
public final class CloudDismissListener implements DialogInterface.OnCancelListener {
    /**
     * Cancelling the dialog has no effect.
     */
    @Override public void onCancel(DialogInterface d) { }
}
