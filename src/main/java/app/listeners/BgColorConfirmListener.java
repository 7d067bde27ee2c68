/*
 * Opens the activity's colour picker for the selected diary item's background, starting from that
 * item's current background colour, then closes the more-menu popup.
 */
package app.listeners;

import android.view.View;

import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class BgColorConfirmListener implements View.OnClickListener {

    public final DiaryViewActivity activity;

    public BgColorConfirmListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DiaryViewActivity a = activity;

        // Stays empty if no item's tag equals selectedTag; the break means the first matching item
        // wins.
        String bgColor = "";

        for(int i=0;i<a.diaryItems.size();i++) {
            if(a.diaryItems.get(i).tag == a.selectedTag) {
                bgColor = AppUtils.nvl(a.diaryItems.get(i).bgColor);
                break;
            }
        }

        a.openColorSelect(a.selectedTag, "CHECK_BG_COLOR", bgColor);
        a.moreMenuPopup.dismiss();
    }
}
