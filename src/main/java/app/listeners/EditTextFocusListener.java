/*
 * Focus listener bound to one EditText that forwards each focus change to the diary activity's
 * static handlers. It calls onEditFocus on gain and onEditBlur on loss, passing both the activity
 * and that field.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * EditText의 포커스 변경을 감지하여 DiaryViewActivity에 전달하는 리스너.
 */
public final class EditTextFocusListener implements View.OnFocusChangeListener {

    public final DiaryViewActivity activity;
    public final EditText editText;

    public EditTextFocusListener(DiaryViewActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            DiaryViewActivity.onEditFocus(activity, editText);
        } else {
            DiaryViewActivity.onEditBlur(activity, editText);
        }
    }
}
