/*
 * Click listener that takes the diary view out of editing. It closes popups, turns sticker editing
 * off and clears isEditing, then redraws the diary through displayDiary.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class DiaryUndoClickListener implements View.OnClickListener {
    public final DiaryViewActivity activity;

    public DiaryUndoClickListener(DiaryViewActivity activity) { this.activity = activity; }

    @Override public void onClick(View v) {
        activity.closePopups();
        activity.setStickerEditing(false);
        activity.isEditing = false;
        activity.displayDiary();
    }
}
