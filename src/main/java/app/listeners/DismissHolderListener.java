/*
 * Dismisses the androidx AlertDialog it was given when the attached view receives a click.
 */
package app.listeners;

import android.view.View;
import androidx.appcompat.app.AlertDialog;


public final class DismissHolderListener implements View.OnClickListener {

    public final AlertDialog holder;

    public DismissHolderListener(AlertDialog holderRef) {
        holder = holderRef;
    }

    @Override
    public void onClick(View view) {
        holder.dismiss();
    }
}
