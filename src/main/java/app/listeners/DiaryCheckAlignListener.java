/*
 * Cycles the vertical alignment of the selected check item in the diary view, then redraws it and
 * marks the diary as changed.
 */
package app.listeners;

import android.view.View;

import app.util.AppUtils;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class DiaryCheckAlignListener implements View.OnClickListener {
    public final DiaryViewActivity activity;

    public DiaryCheckAlignListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Every CHECK item whose tag matches selectedTag is rotated: CENTER becomes BOTTOM, BOTTOM
        // becomes TOP, and TOP or any other value becomes CENTER.
        for (int i = 0; i < activity.diaryItems.size(); i++) {
            if (AppUtils.nvl(activity.diaryItems.get(i).type).equals("CHECK")) {
                if (activity.diaryItems.get(i).tag == activity.selectedTag) {
                    if (AppUtils.nvl(activity.diaryItems.get(i).vAlignment).equals(
                            "CENTER")) {
                        activity.diaryItems.get(i).vAlignment = "BOTTOM";
                    } else if (AppUtils.nvl(activity.diaryItems.get(i).vAlignment).equals(
                            "BOTTOM")) {
                        activity.diaryItems.get(i).vAlignment = "TOP";
                    } else {
                        activity.diaryItems.get(i).vAlignment = "CENTER";
                    }

                    // Only items with a positive idx get isUpdate set; the others keep their
                    // current flag.
                    if (activity.diaryItems.get(i).idx > 0) {
                        activity.diaryItems.get(i).isUpdate = true;
                    }
                }
            }
        }

        // The redraw and change bookkeeping run once after the loop, even when several items
        // matched.
        activity.refreshItem(activity.selectedTag);
        activity.isChanged = true;
        activity.editEvent(15);
    }
}
