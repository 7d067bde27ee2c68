/*
 * Leaves edit mode in the diary view: closes the editor, clears the editing flag and hides the
 * edit menus.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * DiaryViewActivity 편집 모드 해제 리스너
 */
public final class DiaryViewResetClickListener2 implements View.OnClickListener {
	private final DiaryViewActivity activity;

	public DiaryViewResetClickListener2(DiaryViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		DiaryViewActivity activity = this.activity;
		activity.closeEditor();
		// The flag is cleared between closing the editor and hiding the menus.
		activity.isEditing = false;
		activity.hideEditMenus();
	}
}
