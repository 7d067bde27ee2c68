/*
 * On click, finds the sticker whose uid matches lastStickerUid, reads its font color, and opens
 * the color picker in STICKER_TEXT_COLOR mode with that color.
 */
package app.listeners;

import android.view.View;

import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.CardEditActivity;

public final class CardTextColorListener implements View.OnClickListener {

    private final CardEditActivity activity;

    public CardTextColorListener(CardEditActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View v) {

        // 현재 선택된 스티커의 fontColor 값 조회
        String selFontColor = "";
        // Both uids go through AppUtils.nvl before equals; with no match the color stays an empty
        // string.
        for (int i = 0; i < activity.stickerItems.size(); i++) {
            if (AppUtils.nvl(activity.stickerItems.get(i).uid).equals(AppUtils.nvl(activity.lastStickerUid))) {
                selFontColor = AppUtils.nvl(activity.stickerItems.get(i).fontColor);
                break;
            }
        }

        // 폰트 컬러 선택 화면(STICKER_TEXT_COLOR) 열기
        CardEditActivity.openColorSelect(activity, "STICKER_TEXT_COLOR", selFontColor);
    }
}
