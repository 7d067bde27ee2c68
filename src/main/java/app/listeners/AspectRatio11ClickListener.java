/*
 * Click handler on the option screen that switches the diary list state to "1:1", refreshes the
 * card filter and closes the count popup.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.MainOptionActivity;

public final class AspectRatio11ClickListener implements View.OnClickListener {
    public final MainOptionActivity activity;

    public AspectRatio11ClickListener(MainOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.diaryListState = "1:1";
        // The refresh runs after the assignment so it reads the new state.
        MainOptionActivity.refreshCardFilter(activity);
        activity.countPopup.dismiss();
    }
}
