/*
 * Opens the sticker text editor for a card sticker. It passes the sticker's idx, uid and text, and
 * launches through stickerTextLauncher so the edited text returns to that launcher's callback.
 */
package app.listeners;

import android.content.Intent;

import app.model.StickerItem;
import app.sticker.StickerTextUpdateListener;
import app.res.AnimRes;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.CardEditActivity;
import kr.co.cysaria.mylog.sticker.StickerTextEditActivity;

public final class StickerTextUpdateListener2 implements StickerTextUpdateListener {
    public final CardEditActivity cardEditActivity;

    public StickerTextUpdateListener2(CardEditActivity cardEditActivity) {
        this.cardEditActivity = cardEditActivity;
    }

    @Override
    public void stickerTextUpdate(StickerItem item) {
        Intent intent = new Intent(cardEditActivity, StickerTextEditActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // uid and content go through AppUtils.nvl; idx is passed as it is.
        intent.putExtra("idx", item.idx);
        intent.putExtra("uid", AppUtils.nvl(item.uid));
        intent.putExtra("text", AppUtils.nvl(item.content));

        cardEditActivity.stickerTextLauncher.launch(intent);
        // The fade replaces the default opening animation of the editor.
        cardEditActivity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
