/*
 * Opens the colour picker for the selected sticker's text background and passes in its current
 * colour.
 */
package app.listeners;

import android.view.View;

import app.util.AppUtils;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class DiaryStickerBgColorListener implements View.OnClickListener {
    public final DiaryViewActivity activity;

    public DiaryStickerBgColorListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String bgColor = "";
        // Finds the first sticker whose uid equals selectedStickerUid; if none matches, the empty
        // string is passed as the current colour.
        for (int i = 0; i < activity.stickerItems.size(); i++) {
            if (AppUtils.nvl(activity.stickerItems.get(i).uid).equals(AppUtils.nvl(activity.selectedStickerUid))) {
                bgColor = AppUtils.nvl(activity.stickerItems.get(i).bgColor);
                break;
            }
        }
        activity.openColorSelect(0, "STICKER_TEXT_BG_COLOR", bgColor);
    }
}
