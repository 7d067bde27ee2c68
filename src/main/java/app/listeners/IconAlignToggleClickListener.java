/*
 * Cycles the vertical alignment of the ICON items that carry the selected tag in
 * DiaryViewActivity. It then redraws that tag, marks the diary changed and reports edit event 22.
 */
package app.listeners;

import android.view.View;

import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

// DiaryViewActivity 의 ICON 모드 vAlignment 토글 버튼 클릭 리스너.
// CENTER → BOTTOM → TOP → CENTER 순환. 선택된 아이콘 tag(selectedIconTag)에 해당하는
// 항목만 변경.
public final class IconAlignToggleClickListener implements View.OnClickListener {

    public final DiaryViewActivity activity;

    public IconAlignToggleClickListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Every ICON item with the selected tag is toggled, not only the first one found.
        for (int j = 0; j < activity.diaryItems.size(); j++) {
            if (AppUtils.nvl(activity.diaryItems.get(j).type).equals("ICON")
                    && activity.diaryItems.get(j).tag == activity.selectedTag) {
                // CENTER becomes BOTTOM and BOTTOM becomes TOP. Any other value, including TOP,
                // empty or unknown, becomes CENTER.
                if (AppUtils.nvl(activity.diaryItems.get(j).vAlignment).equals("CENTER")) {
                    activity.diaryItems.get(j).vAlignment = "BOTTOM";
                } else if (AppUtils.nvl(activity.diaryItems.get(j).vAlignment).equals("BOTTOM")) {
                    activity.diaryItems.get(j).vAlignment = "TOP";
                } else {
                    activity.diaryItems.get(j).vAlignment = "CENTER";
                }

                // Only items with a positive idx are flagged isUpdate.
                if (activity.diaryItems.get(j).idx > 0) {
                    activity.diaryItems.get(j).isUpdate = true;
                }
            }
        }

        // Redraws once, after all matching items have changed.
        activity.refreshItem(activity.selectedTag);
        activity.isChanged = true;

        activity.editEvent(22);
    }
}
