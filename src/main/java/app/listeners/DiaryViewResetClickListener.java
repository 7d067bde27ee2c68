/*
 * On click, closes the diary view's popups, clears its editing flag and then reloads the page, so
 * the reload happens after edit mode has ended.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class DiaryViewResetClickListener
        implements View.OnClickListener {

    public final DiaryViewActivity activity;

    public DiaryViewResetClickListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        final DiaryViewActivity activity = this.activity;
        activity.closePopups();
        activity.isEditing = false;
        activity.loadPage();
    }
}
