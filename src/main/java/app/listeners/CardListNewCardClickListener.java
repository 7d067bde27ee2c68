/*
 * Click handler on the card list that opens the card editor for a new card in the list's current
 * folder.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import kr.co.cysaria.mylog.activity.CardEditActivity;
import kr.co.cysaria.mylog.activity.CardListActivity;

public final class CardListNewCardClickListener implements View.OnClickListener {
    public final CardListActivity cardListActivity;

    public CardListNewCardClickListener(CardListActivity a) {
        this.cardListActivity = a;
    }

    @Override
    public void onClick(View v) {
        CardListActivity activity = this.cardListActivity;
        Intent moveIntent = new Intent(activity, CardEditActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an editor already in the task, clearing the screens
        // above it, instead of stacking a second editor.
        moveIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Unlike the diary capture path, which sends a capture name, date and isDiaryCard true,
        // this sends zero and empty values and keeps the list's own folderIdx.
        moveIntent.putExtra("cardIdx", 0);
        moveIntent.putExtra("cardDate", "");
        moveIntent.putExtra("captureName", "");
        moveIntent.putExtra("statusBarHeight", activity.statusBarHeight);
        moveIntent.putExtra("diaryBgColor", "");
        moveIntent.putExtra("isFolderList", false);
        moveIntent.putExtra("folderIdx", activity.folderIdx);
        moveIntent.putExtra("isDiaryCard", false);
        moveIntent.putExtra("isCalendarView", false);
        activity.startActivity(moveIntent);
    }
}
