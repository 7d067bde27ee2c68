package app.listeners;

import android.content.DialogInterface;

/*
 * 대화상자를 취소할 때 수행할 추가 동작을 두지 않는 리스너이다.
 */
public final class NoOpCancelListener implements DialogInterface.OnCancelListener {
    /**
     * Cancelling still closes the dialog; this listener adds nothing.
     */
    @Override public void onCancel(DialogInterface dialog) { }
}
