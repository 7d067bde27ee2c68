/*
 * Opens the options screen for a folder's diary list through the card list's sortLauncher. The
 * chosen options come back as a result to that launcher's callback.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.res.AnimRes;
import kr.co.cysaria.mylog.activity.CardListActivity;
import kr.co.cysaria.mylog.activity.MainOptionActivity;

/**
 * Opens {@link MainOptionActivity} with the current folder's filter, divide, sort,
 * list and count state.
 */
public final class FolderListClickListener implements View.OnClickListener {

    private final CardListActivity activity;

    public FolderListClickListener(CardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CardListActivity act = activity;
        Intent intent = new Intent(act, MainOptionActivity.class);
        // SINGLE_TOP with CLEAR_TOP reuses an existing options screen in the task and closes any
        // screens above it, instead of adding another one.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("folderIdx", act.folderIdx);
        intent.putExtra("isFolderDiaryList", true);
        // The card list's state fields are sent under diary-prefixed key names.
        intent.putExtra("diaryFilterIdx", act.cardFilterIdx);
        intent.putExtra("diaryDivideState", act.cardDivideState);
        intent.putExtra("diarySortState", act.cardSortState);
        intent.putExtra("diaryListState", act.cardListState);
        intent.putExtra("diaryCountState", act.cardCountState);
        // currentFragmentPosition is fixed at 1 for this entry point.
        intent.putExtra("currentFragmentPosition", 1);
        act.sortLauncher.launch(intent);
        act.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
