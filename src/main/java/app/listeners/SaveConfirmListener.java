/*
 * Click listener for the title-edit confirmation dialog: it finishes the title edit screen and
 * then dismisses the dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import kr.co.cysaria.mylog.activity.MainTitleEditActivity;

public final class SaveConfirmListener implements View.OnClickListener {
    public final MainTitleEditActivity activity;
    public final AlertDialog dialog;

    public SaveConfirmListener(MainTitleEditActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismissing explicitly keeps the dialog from being left attached once the activity
        // finishes.
        activity.finish();
        dialog.dismiss();
    }
}
