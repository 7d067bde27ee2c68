/*
 * Opens the colour selector for the selected diary item's space line, starting it from that item's
 * current colour.
 */
package app.listeners;

import android.view.View;

import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class SpaceLineColorClickListener implements View.OnClickListener {
    public final DiaryViewActivity activity;
    public SpaceLineColorClickListener(DiaryViewActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View v) {
        String tempColor = "";

        // The first item whose tag equals selectedTag supplies the colour. If no item matches, the
        // selector receives an empty string.
        for (int i = 0; i < activity.diaryItems.size(); i++) {
            if (activity.diaryItems.get(i).tag == activity.selectedTag) {
                tempColor = AppUtils.nvl(activity.diaryItems.get(i).color);
                break;
            }
        }

        activity.openColorSelect(activity.selectedTag, "SPACE_LINE_COLOR", tempColor);
    }
}
