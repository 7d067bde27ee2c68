/*
 * Sets the diary list state to "ALL" before calling refreshCardFilter with the activity, then
 * closes the group popup.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.MainOptionActivity;

// ShowAllClickListener - 전체 보기 클릭
public final class ShowAllClickListener implements View.OnClickListener {
    public final MainOptionActivity activity;

    public ShowAllClickListener(MainOptionActivity act){activity=act;}

    @Override
    public void onClick(View v)
    {
        activity.diaryListState="ALL";
        MainOptionActivity.refreshCardFilter(activity);
        activity.groupPopup.dismiss();
    }
}
