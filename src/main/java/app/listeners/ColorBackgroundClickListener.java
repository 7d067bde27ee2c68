/*
 * Handles a tap on the background color option in ColorSelectActivity. It opens either the comment
 * editor or the color picker, depending on the activity's state.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.ColorSelectActivity;

// ColorSelectActivity 의 배경색 선택 클릭 리스너.
public final class ColorBackgroundClickListener implements View.OnClickListener {
    public final ColorSelectActivity activity;

    public ColorBackgroundClickListener(ColorSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ColorSelectActivity act = activity;
        // When listNeedsRefresh is set, it opens the comment editor with index 0, empty strings
        // and true, and no picker is shown.
        if (act.listNeedsRefresh) {
            act.openCommentEditor(0, "", "", "", true);
        } else {
            // tabMode 3 and every other mode both open the picker with the BG key.
            if (act.tabMode == 3) {
                act.openColorPicker("BG");
            } else {
                act.openColorPicker("BG");
            }
        }
    }
}
