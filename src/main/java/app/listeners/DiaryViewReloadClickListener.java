/*
 * Leaves edit mode on click: it hides the edit menus, clears isLocked, and then reloads the page,
 * so loadPage runs with the lock already off.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * 다이어리 뷰 새로고침 클릭 리스너
 * 다이어리 데이터를 다시 로드합니다.
 */
public final class DiaryViewReloadClickListener implements View.OnClickListener {
    public final DiaryViewActivity activity;

    public DiaryViewReloadClickListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DiaryViewActivity act = activity;
        act.hideEditMenus();
        act.isLocked = false;
        act.loadPage();
    }
}
