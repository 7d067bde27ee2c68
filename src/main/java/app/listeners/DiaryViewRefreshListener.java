/*
 * Calls openPadding with the diary tag selected at click time, so it follows the current selection
 * rather than a fixed tag.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class DiaryViewRefreshListener implements View.OnClickListener {
    public final DiaryViewActivity activity;

    public DiaryViewRefreshListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openPadding(activity.selectedTag);
    }
}
