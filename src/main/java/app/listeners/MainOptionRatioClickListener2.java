/*
 * A click listener on the main option ratio popup that picks the 3:4 layout for the diary list.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.MainOptionActivity;

/**
 * MainOptionActivity 비율 팝업의 3:4 선택 클릭 리스너.
 */
public final class MainOptionRatioClickListener2 implements View.OnClickListener {
    public final MainOptionActivity activity;

    public MainOptionRatioClickListener2(MainOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.diaryListState = "3:4";
        // The state is set before refreshCardFilter so the refresh sees "3:4"; the popup is
        // dismissed afterwards.
        MainOptionActivity.refreshCardFilter(activity);
        activity.countPopup.dismiss();
    }
}
