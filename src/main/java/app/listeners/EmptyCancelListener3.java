/*
 * Dialog cancel listener whose onCancel ignores the cancel event entirely.
 */
package app.listeners;

import android.content.DialogInterface;

/**
 * OnCancelListener 인터페이스 구현 클래스
 */
public final class EmptyCancelListener3 implements DialogInterface.OnCancelListener {
    @Override
    public void onCancel(DialogInterface dialogInterface) {}
}
