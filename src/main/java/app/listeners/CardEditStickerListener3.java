/*
 * Click listener on the card editor that switches from text editing to sticker picking. It hides
 * the text option panel, then opens StickerIconActivity through the activity's
 * stickerIconLauncher.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.res.AnimRes;
import kr.co.cysaria.mylog.activity.CardEditActivity;
import kr.co.cysaria.mylog.activity.StickerIconActivity;

/**
 * 텍스트 옵션을 닫고 스티커 선택 화면을 연다
 */
public final class CardEditStickerListener3 implements View.OnClickListener {
    public final CardEditActivity activity;

    public CardEditStickerListener3(CardEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int requestCode = CardEditActivity.DEFAULT_INT;
        CardEditActivity activity = this.activity;
        activity.setTextOptionsVisible(false);
        Intent intent = new Intent(activity, StickerIconActivity.class);
        intent.setFlags(603979776);
        // Launching through the registered launcher rather than startActivity sends the picked
        // sticker back to that launcher's callback; the fade transition is applied right after the
        // launch.
        activity.stickerIconLauncher.launch(intent);
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
