/*
 * Dialog button handler whose body is empty, so presses trigger no extra action.
 */
package app.listeners;

import android.content.DialogInterface;

public final class NoOpDialogClickListener2 implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
