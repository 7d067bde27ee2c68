/*
 * Removes the selected diary item, if there is one, and then hides the edit menus in either case.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class DiaryViewEditClickListener implements View.OnClickListener {

    private final DiaryViewActivity activity;

    public DiaryViewEditClickListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DiaryViewActivity act = activity;
        // A selectedTag of 0 or less means nothing is selected, so no removal is attempted.
        if (act.selectedTag > 0) {
            act.removeItem(act.selectedTag);
        }
        act.hideEditMenus();
    }
}
