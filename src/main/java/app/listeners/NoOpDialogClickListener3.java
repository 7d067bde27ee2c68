/*
 * Dialog button callback with an empty body that ignores both the dialog and the button index.
 */
package app.listeners;

import android.content.DialogInterface;

public final class NoOpDialogClickListener3 implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // no-op
    }
}
