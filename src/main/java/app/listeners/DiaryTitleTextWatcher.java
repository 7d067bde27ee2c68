package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import kr.co.cysaria.mylog.activity.DiaryCheckBoxActivity;

/**
 * Typing into the item title puts back the normal hint colour that an empty add or update turned
 * into the error colour.
 */
public final class DiaryTitleTextWatcher implements TextWatcher {
    public final DiaryCheckBoxActivity activity;

    public DiaryTitleTextWatcher(DiaryCheckBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This runs on every change, including deleting back to an empty field, so the hint colour
        // resets even before the title is valid.
        activity.titleEdit.setHintTextColor(activity.hintColor);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
