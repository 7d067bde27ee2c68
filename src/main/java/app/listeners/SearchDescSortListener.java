package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.SearchActivity;

/**
 * Sets descending order and re-runs the search; the popup closes only after searchDiaries returns.
 */
public final class SearchDescSortListener implements View.OnClickListener {

    private final SearchActivity activity;

    public SearchDescSortListener(SearchActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View v) {
        activity.sortOrder = "DESC"; // 정렬 순서를 내림차순으로 변경

        activity.searchDiaries(); // 다시 검색 실행하여 정렬 반영

        activity.popupWindow.dismiss(); // 팝업 닫기
    }
}
