/*
 * Deletes the selected item from the diary view when a dialog button is clicked. It drops the icon
 * entries tied to the selected tag, removes the item's stored idx from the check index list, then
 * removes the item and closes the edit menus and the editor. With nothing selected it shows a
 * failure toast instead. The dialog is dismissed in both cases.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import app.res.StringResources;
import app.util.AppUtils;
import app.model.DiaryIconItem;
import java.util.ArrayList;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * Deletes the selected icon item from the diary view.
 */
public final class DiaryViewIconDeleteClick implements View.OnClickListener {
    public final DiaryViewActivity activity;
    public final AlertDialog dialog;

    public DiaryViewIconDeleteClick(DiaryViewActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        DiaryViewActivity act = activity;
        int itemIdx = 0;
        if (act.selectedTag != 0) {
            // The list is rebuilt from a copy, keeping every icon entry whose diaryItemTag differs
            // from the selected tag, in its original order.
            ArrayList<DiaryIconItem> tmp = new ArrayList<>();
            tmp.addAll(act.iconItems);
            act.iconItems.clear();
            for (int i = 0; i < tmp.size(); i++) {
                if (tmp.get(i).diaryItemTag != act.selectedTag) {
                    act.iconItems.add(tmp.get(i));
                }
            }
            int i = 0;
            while (true) {
                // Takes the idx of the first diary item with the selected tag; it stays 0 if none
                // matches.
                if (i >= act.diaryItems.size()) break;
                if (act.diaryItems.get(i).tag == act.selectedTag) {
                    itemIdx = act.diaryItems.get(i).idx;
                    break;
                }
                i++;
            }
            // Only a positive idx is filtered out of the check list. Every occurrence of it is
            // removed, since the filter keeps only the values that differ.
            if (itemIdx > 0) {
                ArrayList<Integer> tmp2 = new ArrayList<>();
                tmp2.addAll(act.checkIdxList);
                act.checkIdxList.clear();
                for (int j = 0; j < tmp2.size(); j++) {
                    if (tmp2.get(j) != itemIdx) {
                        act.checkIdxList.add(tmp2.get(j));
                    }
                }
            }
            // removeItem runs after the icon and check lists are filtered, using the same selected
            // tag.
            act.removeItem(act.selectedTag);
            act.hideEditMenus();
            act.isChanged = false;
            act.closeEditor();
        } else {
            AppUtils.showToast(act, act.getResources().getString(StringResources.diary_item_delete_fail), 0);
        }
        dialog.dismiss();
    }
}
