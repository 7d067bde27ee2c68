/*
 * Opens the color picker for the text color of the selected diary item. It passes the item's
 * current color, found by matching item tags against selectedTag.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class TextColorClickListener2 implements View.OnClickListener {
    public final DiaryViewActivity activity;

    public TextColorClickListener2(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DiaryViewActivity act = activity;
        act.hideKeyboard();
        // Stays empty when no item has the selected tag. When several match, the first one wins.
        String colorStr = "";
        for (int i = 0; i < act.diaryItems.size(); i++) {
            if (act.diaryItems.get(i).tag == act.selectedTag) {
                colorStr = act.diaryItems.get(i).color;
                break;
            }
        }
        act.openColorSelect(
                act.selectedTag,
                "TEXT_COLOR",
                colorStr
        );
    }
}
