/*
 * Hides DiaryViewActivity's text options and opens StickerIconActivity through
 * stickerLayoutLauncher, so its result returns to that launcher's callback.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.res.AnimRes;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;
import kr.co.cysaria.mylog.activity.StickerIconActivity;

// 스티커 아이콘 선택 화면(StickerIconActivity) 열기
public final class DiaryViewStickerClickListener implements View.OnClickListener {
    public final DiaryViewActivity activity;
    public DiaryViewStickerClickListener(DiaryViewActivity activity) { this.activity = activity; }
    @Override public void onClick(View v) {
        activity.setTextOptionsVisible(false);
        Intent stickerLayoutintent = new Intent(activity, StickerIconActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing StickerIconActivity at the top instead of
        // stacking another.
        stickerLayoutintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.stickerLayoutLauncher.launch(stickerLayoutintent);
        // Called right after launch so the fade applies to this transition.
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
