/*
 * Confirm button of a diary view dialog. It loads the temporary item for the stored year, month
 * and text into the activity, then closes the dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * Confirm dialog listener
 */
public final class DiaryViewConfirmClickListener implements View.OnClickListener {
    public final DiaryViewActivity activity;
    public final int year, month;
    public final String text;
    public final AlertDialog dialog;

    public DiaryViewConfirmClickListener(DiaryViewActivity activity, String text, int year, int month, AlertDialog dialog) {
        this.activity = activity;
        this.year = year; this.month = month;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Loading runs before dismiss, so the dialog is still open while loadTempItem runs.
        activity.loadTempItem(year, month, text);

        dialog.dismiss();
    }
}
