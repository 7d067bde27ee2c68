package app.listeners;

import android.view.View;

import h.t_2;

/**
 * Closes the given sheet on any click and holds no other state.
 */
public final class PopupDismissListener3 implements View.OnClickListener {
    private final t_2 sheet;

    public PopupDismissListener3(t_2 s) {
        this.sheet = s;
    }

    @Override
    public void onClick(View v) {
        sheet.dismiss();
    }
}
