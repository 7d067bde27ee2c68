/*
 * Opens the color picker for the background of the currently selected diary text item, then closes
 * the text menu popup.
 */
package app.listeners;

import android.view.View;

import app.util.AppUtils;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class DiaryBgColorListener implements View.OnClickListener {
    public final DiaryViewActivity activity;

    public DiaryBgColorListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    // 텍스트 배경 설정
    @Override
    public void onClick(View v) {
        String bgcolor = "";
        // The item's current bgColor is found by tag with a linear search; if no item matches, an
        // empty string is passed as the starting color.
        for (int i = 0; i < activity.diaryItems.size(); i++) {
            if (activity.diaryItems.get(i).tag == activity.selectedTag) {
                bgcolor = AppUtils.nvl(activity.diaryItems.get(i).bgColor);
                break;
            }
        }
        activity.openColorSelect(activity.selectedTag, "BG_COLOR", bgcolor);
        activity.textMenuPopup.dismiss();
    }
}
