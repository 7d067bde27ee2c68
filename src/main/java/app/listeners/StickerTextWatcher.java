/*
 * Watches one text field inside a diary view container. On each change it makes that field the
 * selected item and pushes its text into the diary item at the stored position. Only onTextChanged
 * acts; the other two callbacks are empty.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.RelativeLayout;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class StickerTextWatcher implements TextWatcher {

    public final DiaryViewActivity activity;
    public final RelativeLayout container;
    public final EditText editText;
    public final int position;

    public StickerTextWatcher(DiaryViewActivity activityRef, RelativeLayout containerRef, EditText editTextRef, int positionRef) {
        activity = activityRef;
        container = containerRef;
        editText = editTextRef;
        position = positionRef;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        DiaryViewActivity activity = this.activity;
        try {
            RelativeLayout name = container;
            // Only react to edits in the container currently being edited
            if (DiaryViewActivity.getViewTag(name) != activity.selectedTag) {
                return;
            }
        } catch (Exception ignored) {
        }

        EditText field = editText;
        // Selection moves to this field's tag and stored position before updateTextItem runs,
        // which reads selectedIndex.
        activity.selectedTag = DiaryViewActivity.getViewTag(field);
        activity.selectedIndex = position;
        activity.isChanged = true;
        activity.isChanged = true;
        DiaryViewActivity.onEditBlur(activity, field);
        activity.updateTextItem(activity.selectedIndex);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
