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

        // The first item whose tag matches selectedTag supplies the color. With no match, "" is
        // saved.
        for (int i = 0; i < activity.colorItems.size(); i++) {
            if (activity.colorItems.get(i).tag == activity.selectedTag) {
                tempColor = AppUtils.nvl(activity.colorItems.get(i).color);
                break;
            }
        }

        activity.saveSettingColor(activity.selectedTag, "SPACE_LINE_COLOR", tempColor);
    }
}
