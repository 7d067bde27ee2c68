/*
 * On click, closes DiaryViewActivity's edit menus and then calls loadPage to rebuild the current
 * page; the menus are hidden before the reload starts.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class DiaryResetListener implements View.OnClickListener {
    public final DiaryViewActivity activity;

    public DiaryResetListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DiaryViewActivity activity = this.activity;
        activity.hideEditMenus();
        activity.loadPage();
    }
}
