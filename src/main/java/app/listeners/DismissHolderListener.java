package app.listeners;

import android.view.View;

import h.t_2;

/**
 * Calls dismiss() on the held object when clicked.
 */
public final class DismissHolderListener implements View.OnClickListener {

    public final t_2 holder;

    public DismissHolderListener(t_2 holderRef) {
        holder = holderRef;
    }

    @Override
    public void onClick(View view) {
        holder.dismiss();
    }
}
