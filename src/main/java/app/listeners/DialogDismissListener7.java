package app.listeners;

import android.content.DialogInterface;

// 다이얼로그가 닫힐 때 별도 작업 없음
public final class DialogDismissListener7 implements DialogInterface.OnDismissListener {
    /**
     * Does nothing on dismiss, so attaching it adds no behavior when the dialog closes.
     */
    @Override public void onDismiss(DialogInterface dialog) { }
}
