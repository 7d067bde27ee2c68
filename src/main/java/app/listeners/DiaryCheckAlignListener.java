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
        // Every CHECK item carrying the selected tag is cycled, not only the first one.
        for (int i = 0; i < activity.diaryItemList.size(); i++) {
            if (AppUtils.nvl(activity.diaryItemList.get(i).type).equals("CHECK")) {
                if (activity.diaryItemList.get(i).tag == activity.selectedItemTag) {
                    // Cycles the vertical alignment CENTER -> BOTTOM -> TOP -> CENTER; any other
                    // value becomes CENTER.
                    if (AppUtils.nvl(activity.diaryItemList.get(i).vAlignment).equals(
                            "CENTER")) {
                        activity.diaryItemList.get(i).vAlignment = "BOTTOM";
                    } else if (AppUtils.nvl(activity.diaryItemList.get(i).vAlignment).equals(
                            "BOTTOM")) {
                        activity.diaryItemList.get(i).vAlignment = "TOP";
                    } else {
                        activity.diaryItemList.get(i).vAlignment = "CENTER";
                    }

                    // Only items with idx above 0 are flagged isUpdate.
                    if (activity.diaryItemList.get(i).idx > 0) {
                        activity.diaryItemList.get(i).isUpdate = true;
                    }
                }
            }
        }

        // The refresh and the modified flag run even when no item matched.
        activity.refreshItemView(activity.selectedItemTag);
        activity.isModified = true;
        activity.updateEditMenu(15);
    }
}
