/*
 * On click, finds the font name of the sticker matching lastStickerUid and opens
 * DiaryItemOptionActivity in FONT mode for stickers with that name preselected, using a fade
 * transition.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.res.AnimRes;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.CardEditActivity;
import kr.co.cysaria.mylog.activity.DiaryItemOptionActivity;

public final class FontPickerClickListener implements View.OnClickListener {

    private final CardEditActivity activity;

    public FontPickerClickListener(CardEditActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View v) {

        // 선택된 스티커 폰트 이름 조회
        String selectedFontName = "";
        // Both uids go through AppUtils.nvl before equals; with no match the name stays an empty
        // string.
        for (int i = 0; i < activity.stickerItems.size(); i++) {
            if (AppUtils.nvl(activity.stickerItems.get(i).uid).equals(AppUtils.nvl(activity.lastStickerUid))) {
                selectedFontName = AppUtils.nvl(activity.stickerItems.get(i).fontName);
                break;
            }
        }

        // 폰트 선택 화면 열기
        Intent intent = new Intent(activity, DiaryItemOptionActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an option screen already on the stack instead of
        // stacking another.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("type", "FONT");
        intent.putExtra("selectedName", selectedFontName);
        intent.putExtra("isSticker", true);
        // Launched through the activity's launcher so the chosen font comes back to the callback
        // it was registered with.
        activity.stickerFontLauncher.launch(intent);

// 액티비티 전환 애니메이션: 페이드인 / 페이드아웃
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }


}
