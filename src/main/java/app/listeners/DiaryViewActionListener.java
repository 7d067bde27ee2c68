/*
 * Click handler that opens the diary view's action menu by calling the activity's static
 * showActionMenu with the held activity.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class DiaryViewActionListener implements View.OnClickListener {
    public final DiaryViewActivity activity;

    public DiaryViewActionListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DiaryViewActivity.showActionMenu(activity);
    }
}
