/*
 * Handles the confirm button of the delete dialog on the diary view screen. With an item selected
 * it removes that item and leaves edit mode; with none it shows a failure toast. The dialog closes
 * in both cases.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import app.res.StringResources;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class DiaryDeleteConfirmListener implements View.OnClickListener {
    public final DiaryViewActivity activity;
    public final AlertDialog dialog;

    public DiaryDeleteConfirmListener(DiaryViewActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        DiaryViewActivity activity = this.activity;
        // A selectedTag of 0 means no item is selected, so nothing is removed and the user is told
        // the delete failed.
        if (activity.selectedTag != 0) {
            String type = "";
            // Scans for the first item whose tag matches the selection; nvl turns a null type into
            // a non-null string.
            for (int index = 0; index < activity.diaryItems.size(); index++) {
                if (activity.diaryItems.get(index).tag == activity.selectedTag) {
                    type = AppUtils.nvl(activity.diaryItems.get(index).type);
                    break;
                }
            }
            activity.removeItem(activity.selectedTag);
            activity.hideEditMenus();
            activity.isEditing = false;
            activity.closeEditor();
        } else {
            AppUtils.showToast(activity, activity.getResources().getString(StringResources.diary_item_delete_fail), Toast.LENGTH_SHORT);
        }
        // Dismissing after either branch means the dialog never stays open, whether the delete ran
        // or not.
        dialog.dismiss();
    }
}
