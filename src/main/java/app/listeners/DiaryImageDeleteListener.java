/*
 * Delete button of the image dialog: removes the selected item and leaves edit mode, or shows a
 * failure toast when no item is selected; the dialog closes in both cases.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import app.res.StringResources;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class DiaryImageDeleteListener implements View.OnClickListener {

    private final DiaryViewActivity activity;
    private final AlertDialog dialog;

    public DiaryImageDeleteListener(DiaryViewActivity a, AlertDialog d) {
        this.activity = a;
        this.dialog = d;
    }

    @Override
    public void onClick(View v) {
        // A selectedTag of 0 is treated as nothing to delete.
        if (activity.selectedTag == 0) {
            AppUtils.showToast(
                    activity,
                    activity.getResources().getString(StringResources.diary_item_delete_fail),
                    Toast.LENGTH_SHORT
            );
        } else {
            // After removal the edit menus are hidden, the editing flag cleared and the editor
            // closed, in that order.
            activity.removeItem(activity.selectedTag);
            activity.hideEditMenus();
            activity.isEditing = false;
            activity.closeEditor();
        }
        dialog.dismiss();
    }
}
