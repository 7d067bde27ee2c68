/*
 * Click listener that launches MainOptionActivity through the activity's imageLauncher, fading the
 * transition. Depending on viewMode, it sends either the diary list settings or the card list
 * settings.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.res.AnimRes;
import kr.co.cysaria.mylog.activity.MainActivity;
import kr.co.cysaria.mylog.activity.MainOptionActivity;

public final class OpenOptionClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenOptionClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity activity = this.activity;

        Intent intent = new Intent(activity, MainOptionActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing MainOptionActivity on the back stack
        // instead of creating another.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        
        // viewMode 0 sends the diary filter, divide, sort and list states. viewMode 1 sends the
        // card equivalents under the same diary* keys, plus cardTagFilter as diaryCountState, so
        // both modes use one set of keys.
        if(activity.viewMode == 0) {
            intent.putExtra("folderIdx", 0);
            intent.putExtra("isFolderDiaryList", false);
            intent.putExtra("diaryFilterIdx", activity.diaryFilterIdx);
            intent.putExtra("diaryDivideState", activity.diaryDivideState);
            intent.putExtra("diarySortState", activity.diarySortState);
            intent.putExtra("diaryListState", activity.diaryListState);
        } else if(activity.viewMode == 1) {
            intent.putExtra("folderIdx", 0);
            intent.putExtra("isFolderDiaryList", false);
            intent.putExtra("diaryFilterIdx", activity.cardFilterIdx);
            intent.putExtra("diaryDivideState", activity.cardDivideState);
            intent.putExtra("diarySortState", activity.cardSortState);
            intent.putExtra("diaryListState", activity.cardListState);
            intent.putExtra("diaryCountState", activity.cardTagFilter);
        }
        // For any other viewMode, this position extra and the flags are all that is sent;
        // launching through the result launcher lets MainActivity receive the option screen's
        // result.
        intent.putExtra("currentFragmentPosition", activity.viewMode);
        activity.imageLauncher.launch(intent);
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
