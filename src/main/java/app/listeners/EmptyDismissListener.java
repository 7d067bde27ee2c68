/*
 * Receives a dialog's dismiss callback and does nothing, so dismissing triggers no extra work.
 */
package app.listeners;

import android.content.DialogInterface;

/**
 * Dismiss listener that does nothing.
 */
public final class EmptyDismissListener implements DialogInterface.OnDismissListener {

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
    }
}
