/*
 * Confirm action of the diary item delete dialog. It strips the selected item's check entries and
 * its idx from the activity's lists, removes the item, and leaves edit mode.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;
import app.model.DiaryCheckItem;
import app.res.StringResources;
import app.util.AppUtils;

public final class DiaryItemDeleteClickListener implements View.OnClickListener {

    public final DiaryViewActivity activity;
    public final AlertDialog dialog;

    public DiaryItemDeleteClickListener(DiaryViewActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override public void onClick(View v) {
        // delete
        DiaryViewActivity act = activity;
        // Tag 0 means no item is selected; a toast explains the failure and nothing is removed.
        if (act.selectedTag != 0) {
            // The list is copied, cleared and refilled so the activity keeps the same list object,
            // just without entries tied to this item.
            ArrayList<DiaryCheckItem> copy = new ArrayList<>();
            copy.addAll(act.checkItems);
            act.checkItems.clear();
            for (int i = 0; i < copy.size(); i++) {
                if (copy.get(i).diaryItemTag != act.selectedTag) {
                    act.checkItems.add(copy.get(i));
                }
            }

            // The item's database idx is looked up by tag; 0 stays when no item matches.
            int selectedIdx = 0;
            for (int i = 0; i < act.diaryItems.size(); i++) {
                if (act.diaryItems.get(i).tag == act.selectedTag) {
                    selectedIdx = act.diaryItems.get(i).idx;
                    break;
                }
            }

            // Check idx entries are removed only for a positive idx, so an item with no idx leaves
            // checkIdxList alone.
            if (selectedIdx > 0) {
                ArrayList<Integer> idxCopy = new ArrayList<>();
                idxCopy.addAll(act.checkIdxList);
                act.checkIdxList.clear();
                for (int i = 0; i < idxCopy.size(); i++) {
                    // The Integer from the list is unboxed, so values are compared, not
                    // references.
                    if (idxCopy.get(i) != selectedIdx) {
                        act.checkIdxList.add(idxCopy.get(i));
                    }
                }
            }

            act.removeItem(act.selectedTag);
            // Edit menus are hidden and isEditing is cleared before closeEditor runs.
            act.hideEditMenus();
            act.isEditing = false;
            act.closeEditor();

        } else {
            AppUtils.showToast(act, act.getResources().getString(StringResources.diary_item_delete_fail), Toast.LENGTH_SHORT);
        }

        // The dialog closes whether or not anything was deleted.
        dialog.dismiss();
    }
}
