package app.listeners;

import android.view.View;

/** 바텀 다이얼로그 → 닫기. */
public final class DialogBottomDismissListener implements View.OnClickListener {
    public final h.t_2 dialog;
    public DialogBottomDismissListener(h.t_2 dialog) { this.dialog = dialog; }
    /**
     * Closes the dialog passed at construction. The listener keeps no other state.
     */
    @Override public void onClick(View v) { dialog.dismiss(); }
}
