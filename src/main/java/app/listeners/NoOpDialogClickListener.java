/*
 * Empty dialog button handler; AlertDialog still closes itself when the button is pressed.
 */
package app.listeners;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {

    @Override public void onClick(DialogInterface dialog, int which) {
        // no-op
    }
}
