/*
 * Handler for FavoriteSortActivity that opens DiaryViewActivity when it receives a message with
 * what 1000. The diary index comes from arg1. The intent also carries the current favorite, filter
 * and sort states, emptyText as the tag filter, and the top menu, bottom menu and status bar
 * heights.
 */
package app.listeners;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;
import kr.co.cysaria.mylog.activity.FavoriteSortActivity;

/**
 * 메시지(1000)를 받으면 해당 일기의 보기 화면으로 이동한다.
 */
public final class FavoriteToDiaryViewHandler extends Handler {

    public final FavoriteSortActivity activity;

    public FavoriteToDiaryViewHandler(FavoriteSortActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1000) {
            FavoriteSortActivity act = activity;
            Intent intent = new Intent(act, DiaryViewActivity.class);
            // With CLEAR_TOP and SINGLE_TOP, an existing DiaryViewActivity is reused, and any
            // activities above it are cleared, instead of a new one being stacked.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // The diary is identified only by this index; the date extra is sent as an empty
            // string.
            intent.putExtra("diaryIdx", msg.arg1);
            intent.putExtra("diaryDate", "");
            intent.putExtra("diaryFavoriteState", act.favoriteState);
            intent.putExtra("diaryFilterState", act.filterState);
            intent.putExtra("diarySortState", act.sortState);
            intent.putExtra("diaryTagFilter", act.emptyText);
            intent.putExtra("diaryType", 0);
            intent.putExtra("isBookEdit", false);
            intent.putExtra("isFolderList", false);
            intent.putExtra("diaryTopMenuHeight", act.topMenuHeight);
            intent.putExtra("diaryBottomMenuHeight", act.bottomMenuHeight);
            intent.putExtra("statusBarHeight", act.statusBarHeight);
            act.startActivity(intent);
        }
    }
}
