/*
 * Confirm handler for deleting a diary item: with no selection it shows a failure toast, otherwise
 * it removes the selected item and hides the edit menus.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import app.res.StringResources;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class DiaryDeleteConfirmClickListener implements View.OnClickListener {
    public final DiaryViewActivity activity;
    public final AlertDialog dialog;

    public DiaryDeleteConfirmClickListener(DiaryViewActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // A selectedTag of 0 is treated as no valid selection, so nothing is removed.
        if (activity.selectedTag == 0) {
            AppUtils.showToast(activity,
                    activity.getResources().getString(StringResources.diary_item_delete_fail),
                    Toast.LENGTH_SHORT);
        } else {
            activity.removeItem(activity.selectedTag);
            activity.hideEditMenus();
        }

        // The dialog closes on both paths.
        dialog.dismiss();
    }
}
