/*
 * Opens the calendar from the card list screen and hands over the list's current folder, filter,
 * sort and layout values as extras, so the calendar starts from the same state.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.CardListActivity;
import kr.co.cysaria.mylog.calendar.CalendarActivity;

public final class CalendarOpenClickListener implements View.OnClickListener {
    public final CardListActivity cardListActivity;

    public CalendarOpenClickListener(CardListActivity cardListActivity) {
        this.cardListActivity = cardListActivity;
    }

    @Override
    public void onClick(View view) {
        // 현재 목록 상태를 그대로 넘겨 캘린더 화면으로 이동함
        Intent intent = new Intent(cardListActivity, CalendarActivity.class);
        // If a CalendarActivity already exists in the task, the activities above it are closed and
        // that instance gets this intent instead of a new one being created.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);


        // An empty date string is sent, with no specific day chosen.
        intent.putExtra("date", "");
        intent.putExtra("folderIdx", cardListActivity.folderIdx);
        intent.putExtra("folderName", AppUtils.nvl(cardListActivity.folderName));
        intent.putExtra("diaryDivideState", cardListActivity.cardDivideState);
        intent.putExtra("diaryFavoriteState", cardListActivity.cardFavoriteState);
        intent.putExtra("diaryFilterState", cardListActivity.cardFilterState);
        intent.putExtra("diarySortState", cardListActivity.cardSortState);
        intent.putExtra("diaryListState", cardListActivity.cardListState);
        intent.putExtra("diaryFilterIdx", cardListActivity.cardFilterIdx);

        // The card list's measured menu heights and status bar height are passed along as they
        // are.
        intent.putExtra("diaryTopMenuHeight", cardListActivity.diaryTopMenuHeight);
        intent.putExtra("diaryBottomMenuHeight", cardListActivity.diaryBottomMenuHeight);
        intent.putExtra("statusBarHeight", cardListActivity.statusBarHeight);

        // These three extras are fixed values, unlike the state copied from the list above.
        intent.putExtra("diaryType", 200);
        intent.putExtra("currentFragmentPosition", 1);
        intent.putExtra("isMain", false);

        cardListActivity.startActivity(intent);

    }
}
