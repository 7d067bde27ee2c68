/*
 * Runs on the given Looper and turns two message codes into screen launches. Code 1000 opens
 * DiaryViewActivity for the diary index in arg1. Code 1200 opens FavoriteSortActivity through
 * launcherOne. Both copy the list's favorite, filter and sort states and the menu and status bar
 * heights into the intent, and any other code is ignored.
 */
package app.listeners;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryListActivity;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;
import kr.co.cysaria.mylog.activity.FavoriteSortActivity;

// DiaryListActivity 의 메시지 핸들러
public final class DiaryListHandler extends Handler {
    public final DiaryListActivity activity;
    public DiaryListHandler(DiaryListActivity activity, Looper looper) { super(looper); this.activity = activity; }
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1000: { // 다이어리 아이템 클릭, 상세로 이동
                Intent intent = new Intent(activity, DiaryViewActivity.class);
                // If DiaryViewActivity already runs in this task, the activities above it are
                // cleared and that instance receives the intent instead of a new one being
                // created.
                intent.setFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP );
                // arg1 carries the diary index. A sender that never sets it delivers 0.
                intent.putExtra("diaryIdx", msg.arg1);
                // The date is sent empty and diaryType is 0. isBookEdit and isFolderList are both
                // false on this path.
                intent.putExtra("diaryDate", "");
                intent.putExtra("diaryFavoriteState", activity.favoriteState);
                intent.putExtra("diaryFilterState", activity.filterState);
                intent.putExtra("diarySortState", activity.sortState);
                // The tag filter extra is taken from the activity's placeholder field.
                intent.putExtra("diaryTagFilter", activity.placeholder);
                intent.putExtra("diaryType", 0);
                intent.putExtra("isBookEdit", false);
                intent.putExtra("isFolderList", false);
                intent.putExtra("diaryTopMenuHeight",  activity.topMenuHeight);
                intent.putExtra("diaryBottomMenuHeight",  activity.bottomMenuHeight);
                intent.putExtra("statusBarHeight",  activity.statusBarHeight);
                activity.startActivity(intent);
                break;
            }
            case 1200: { // 즐겨찾기 정렬 화면 열기
                Intent intent = new Intent(activity, FavoriteSortActivity.class);
                // Same flags as the viewer launch, so an existing FavoriteSortActivity in the task
                // is reused.
                intent.setFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP );
                intent.putExtra("folderIdx", activity.folderIdx);
                intent.putExtra("folderName", AppUtils.nvl(activity.folderName));
                intent.putExtra("diaryDivideState", activity.divideState);
                intent.putExtra("diaryFavoriteState", activity.favoriteState);
                intent.putExtra("diaryFilterState", activity.filterState);
                intent.putExtra("diarySortState", activity.sortState);
                intent.putExtra("diaryListState", activity.listState);
                intent.putExtra("diaryFilterIdx", activity.filterIdx);
                intent.putExtra("diaryTopMenuHeight",  activity.topMenuHeight);
                intent.putExtra("diaryBottomMenuHeight",  activity.bottomMenuHeight);
                intent.putExtra("statusBarHeight",  activity.statusBarHeight);
                intent.putExtra("diaryType", 0);
                // This path always sends diaryType and currentFragmentPosition as 0.
                intent.putExtra("currentFragmentPosition", 0);

                // Uses launcherOne rather than startActivity, so whatever FavoriteSortActivity
                // returns reaches the callback registered with that launcher.
                activity.launcherOne.launch(intent);
                break;
            }
        }
    }
}
