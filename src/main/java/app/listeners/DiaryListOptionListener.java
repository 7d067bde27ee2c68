/*
 * Opens MainOptionActivity for the current folder's diary list through launcherTwo. It passes
 * filterIdx, divideState, sortState and listState so the option screen starts from the list's
 * current state.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.res.AnimRes;
import kr.co.cysaria.mylog.activity.DiaryListActivity;
import kr.co.cysaria.mylog.activity.MainOptionActivity;

public final class DiaryListOptionListener implements View.OnClickListener {
    public final DiaryListActivity activity;
    public DiaryListOptionListener(DiaryListActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View view) {
                        Intent intent = new Intent(activity,MainOptionActivity.class);
                        // CLEAR_TOP together with SINGLE_TOP reuses an existing MainOptionActivity
                        // instead of stacking another one.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

                        intent.putExtra("folderIdx", activity.folderIdx);
                        // isFolderDiaryList true, together with folderIdx, tells the option screen
                        // it was opened from a folder's list. currentFragmentPosition is fixed at
                        // 0.
                        intent.putExtra("isFolderDiaryList", true);

                        intent.putExtra("diaryFilterIdx", activity.filterIdx);
                        intent.putExtra("diaryDivideState", activity.divideState);
                        intent.putExtra("diarySortState", activity.sortState);
                        intent.putExtra("diaryListState", activity.listState);

                        intent.putExtra("currentFragmentPosition", 0);

                        // The screen is launched through the result launcher so the chosen options
                        // come back to DiaryListActivity.
                        activity.launcherTwo.launch(intent);
                        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
