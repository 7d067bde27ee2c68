/*
 * Click handler that opens the colour picker for the selected date item's background, passing the
 * item's current bgColor as the starting colour, and then dismisses the date menu popup.
 */
package app.listeners;

import android.view.View;

import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class DiaryViewBgColorListener implements View.OnClickListener {
    public final DiaryViewActivity activity;

    public DiaryViewBgColorListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DiaryViewActivity a = activity;
        // This stays empty when no item has selectedTag, so the picker then opens with an empty
        // current colour.
        String bgColor = "";
        for (int idx = 0; idx < a.diaryItems.size(); ++idx) {
            if (a.diaryItems.get(idx).tag == a.selectedTag) {
                bgColor = AppUtils.nvl(a.diaryItems.get(idx).bgColor);
                // Only the first item with a matching tag supplies the colour.
                break;
            }
        }
        a.openColorSelect(a.selectedTag, "DATE_BG_COLOR", bgColor);
        a.dateMenuPopup.dismiss();
    }
}
