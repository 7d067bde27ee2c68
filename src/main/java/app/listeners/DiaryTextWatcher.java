/*
 * Watches one text item's EditText in the diary view. On each change it makes that item the
 * activity's selection, marks the diary changed and pushes the edit into the item. Only
 * onTextChanged acts; the before and after callbacks do nothing.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.RelativeLayout;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class DiaryTextWatcher implements TextWatcher {
    public final DiaryViewActivity activity;
    public final RelativeLayout rootLayout;
    public final EditText editText;
    public final int position;

    public DiaryTextWatcher(DiaryViewActivity activity, RelativeLayout rootLayout, EditText editText, int position) {
        this.activity = activity;
        this.rootLayout = rootLayout;
        this.editText = editText;
        this.position = position;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // The edit is applied only when this item's root tag matches the activity's selectedTag.
        // If reading the tag throws, the flag stays true and the update still runs.
        boolean focusCurrentTextEditor = true;
        try {
            if (DiaryViewActivity.getViewTag(rootLayout) != activity.selectedTag) {
                focusCurrentTextEditor = false;
            }
        } catch (Exception ignored) {
        }
        if (focusCurrentTextEditor) {
            // The selection then points to the edit text's tag and to the position captured at
            // construction, and updateTextItem uses that index.
            activity.selectedTag = DiaryViewActivity.getViewTag(editText);
            activity.selectedIndex = position;
            activity.isChanged = true;
            activity.isChanged = true;
            DiaryViewActivity.onEditBlur(activity, editText);

            activity.updateTextItem(activity.selectedIndex);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
