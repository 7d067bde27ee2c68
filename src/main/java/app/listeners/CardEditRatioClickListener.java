/*
 * Applies the 4:3 card ratio to CardEditActivity, marks unsaved changes and closes ratioPopup.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.CardEditActivity;

// 4:3 비율 적용 → 스티커 편집 해제 + 변경 표시 + 다이얼로그 닫기
public final class CardEditRatioClickListener implements View.OnClickListener {
    public final CardEditActivity activity;
    public CardEditRatioClickListener(CardEditActivity activity) { this.activity = activity; }
    @Override public void onClick(View v) {
        CardEditActivity.applyCardRatio(activity, "4:3");
        // Sticker edit state is cleared only when at least one sticker item exists.
        if (activity.stickerItems.size() > 0) activity.stickerManager.setAllStickerEditHide(activity.cardFrame);
        activity.hasUnsavedChanges = true;
        activity.ratioPopup.dismiss();
    }
}
