/*
 * Confirm action of the custom color delete dialog: it reaches the color select screen through the
 * CustomDeleteListener holder and removes a custom color.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import kr.co.cysaria.mylog.activity.ColorSelectActivity;

public final class ColorDeleteClickListener implements View.OnClickListener {

    public final CustomDeleteListener holder;
    public final AlertDialog dialog;

    public ColorDeleteClickListener(CustomDeleteListener holder, AlertDialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override public void onClick(View v) {
        ColorSelectActivity activity = holder.activity;
        // The color deleted is the one at the activity's unusedIndex; the list is then reloaded so
        // the deleted color drops out.
        activity.colorDatabase.deleteCustomColor(activity.unusedIndex);
        activity.refreshCustomList();
        activity.customDeleteLayout.setVisibility(View.GONE);
        dialog.dismiss();
    }
}
