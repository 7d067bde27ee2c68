package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.MainOptionActivity;

// MainOptionActivity 의 정렬 버튼 클릭 리스너.
// 정렬 상태를 DESC 로 설정하고 현재 페이지(다이어리/카드)에 따라 리스트를 갱신한다.
public final class MainOptionSortClickListener implements View.OnClickListener {

    public final MainOptionActivity activity;

    public MainOptionSortClickListener(MainOptionActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View view) {
        // Sort is always set to DESC; fragment positions other than 0 and 1 refresh nothing but
        // still close the popup.
        activity.diarySortState = "DESC";

        if (activity.currentFragmentPosition == 0) {
            MainOptionActivity.refreshDiaryFilter(activity);
        } else if (activity.currentFragmentPosition == 1) {
            MainOptionActivity.refreshCardFilter(activity);
        }

        activity.countPopup.dismiss();
    }
}
