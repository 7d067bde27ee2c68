/*
 * Opens CardInfoEditActivity for the card shown in the card edit activity, copying its index,
 * date, title, favorite flag, favorite icon and folder into intent extras. The launch goes through
 * infoEditLauncher, so any result comes back to the callback registered with that launcher.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import kr.co.cysaria.mylog.activity.CardEditActivity;
import kr.co.cysaria.mylog.activity.CardInfoEditActivity;

/**
 * CardInfoEditActivity를 실행하는 클릭 리스너입니다.
 */
public final class CardInfoEditLaunchListener implements View.OnClickListener {

    public final CardEditActivity activity;

    public CardInfoEditLaunchListener(CardEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CardEditActivity context = activity;
        Intent intent = new Intent(context, CardInfoEditActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing CardInfoEditActivity on the task stack
        // instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("cardIdx", context.cardIdx);
        intent.putExtra("date", context.cardDate);
        // The card title is sent under the memo key.
        intent.putExtra("memo", context.cardTitle);
        intent.putExtra("favoriteYn", context.favoriteFlag);
        intent.putExtra("favoriteIcon", context.favoriteIcon);
        intent.putExtra("folderIdx", context.folderIdx);
        context.infoEditLauncher.launch(intent);
    }
}
