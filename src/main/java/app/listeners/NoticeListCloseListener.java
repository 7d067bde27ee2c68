/*
 * Click handler that finishes the given NoticeListActivity, with no result or transition set.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.NoticeListActivity;

public final class NoticeListCloseListener implements View.OnClickListener {
    public final NoticeListActivity activity;
    public NoticeListCloseListener(NoticeListActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View view) {
                        activity.finish();
    }
}
