/*
 * Text watcher for the name field of MyTemplateSaveActivity; only onTextChanged does work.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import kr.co.cysaria.mylog.activity.MyTemplateSaveActivity;

/**
 * MyTemplateSaveActivity — 이름 입력시 힌트 색상 복원 (an empty name turned it to errorColor).
 */
public final class NameTextWatcher implements TextWatcher {
    public final MyTemplateSaveActivity activity;

    public NameTextWatcher(MyTemplateSaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every change, deletions included, so after any edit the hint is back in
        // hintTextColor until an empty name sets the error colour again.
        activity.nameEdit.setHintTextColor(activity.hintTextColor);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
