/*
 * Opens StickerSortActivity from CardEditActivity and hands it the activity's current sticker
 * list.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import kr.co.cysaria.mylog.activity.CardEditActivity;
import kr.co.cysaria.mylog.activity.StickerSortActivity;

public final class CardEditStickerSortListener implements View.OnClickListener {
    public final CardEditActivity activity;

    public CardEditStickerSortListener(CardEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CardEditActivity activity = this.activity;
        Intent intent = new Intent(activity, StickerSortActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
        intent.setFlags(603979776);
        intent.putExtra("stickerItemArr", activity.stickerItems);
        // Launching through stickerSortLauncher rather than startActivity means the sort screen's
        // result returns to that launcher's callback.
        activity.stickerSortLauncher.launch(intent);
    }
}
