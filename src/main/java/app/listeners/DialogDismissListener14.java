package app.listeners;

import android.content.DialogInterface;

/** 결제 실패 다이얼로그 OK 버튼 */
public final class DialogDismissListener14 implements DialogInterface.OnClickListener {
    /**
     * Empty on purpose, because an AlertDialog button already closes the dialog on its own.
     */
    @Override public void onClick(DialogInterface dialogInterface, int i) {}
}
