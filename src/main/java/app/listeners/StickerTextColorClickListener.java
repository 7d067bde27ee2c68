/*
 * Text-colour button handler that finds the sticker whose uid matches selectedStickerUid, takes
 * its fontColor and opens the colour picker in STICKER_TEXT_COLOR mode with that colour. The
 * search stops at the first match.
 */
package app.listeners;

import android.view.View;

import app.model.StickerItem;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

// 선택된 스티커의 텍스트 색상으로 색상 선택 호출
public final class StickerTextColorClickListener implements View.OnClickListener {
    public final DiaryViewActivity activity;
    public StickerTextColorClickListener(DiaryViewActivity activity) { this.activity = activity; }
    @Override public void onClick(View view) {
        // When no sticker matches, the picker opens with this empty colour.
        String color = "";
        for (int i = 0; i < activity.stickerItems.size(); i++) {
            if (AppUtils.nvl(((StickerItem) activity.stickerItems.get(i)).uid)
                    .equals(AppUtils.nvl(activity.selectedStickerUid))) {
                color = AppUtils.nvl(((StickerItem) activity.stickerItems.get(i)).fontColor);
                break;
            }
        }
        activity.openColorSelect(0, "STICKER_TEXT_COLOR", color);
    }
}
