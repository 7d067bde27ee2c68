/*
 * Click handler that cycles the vertical alignment of the selected image in the diary view: CENTER
 * becomes BOTTOM, BOTTOM becomes TOP, and any other value becomes CENTER. It then refreshes that
 * item, marks the diary as changed and reports edit event 23.
 */
package app.listeners;

import android.view.View;

import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class DiaryImageAlignListener implements View.OnClickListener {
    public final DiaryViewActivity activity;

    public DiaryImageAlignListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DiaryViewActivity a = activity;
        for (int idx = 0; idx < a.diaryItems.size(); ++idx) {
            String type = AppUtils.nvl(a.diaryItems.get(idx).type);
            // Every IMAGE item whose tag equals selectedTag is cycled, not only the first match.
            if (type.equals("IMAGE") && a.diaryItems.get(idx).tag == a.selectedTag) {
                String align = AppUtils.nvl(a.diaryItems.get(idx).vAlignment);
                if (align.equals("CENTER")) {
                    a.diaryItems.get(idx).vAlignment = "BOTTOM";
                } else if (align.equals("BOTTOM")) {
                    a.diaryItems.get(idx).vAlignment = "TOP";
                } else {
                    a.diaryItems.get(idx).vAlignment = "CENTER";
                }
                // Only items with a positive idx are marked isUpdate; items with idx 0 or below
                // keep their flag as it is.
                if (a.diaryItems.get(idx).idx > 0) {
                    a.diaryItems.get(idx).isUpdate = true;
                }
            }
        }
        a.refreshItem(a.selectedTag);
        a.isChanged = true;
        a.editEvent(23);
    }
}
