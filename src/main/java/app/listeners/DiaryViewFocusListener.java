/*
 * Forwards focus changes of one diary text field to the diary view. Gaining focus calls
 * onEditFocus and losing it calls onEditBlur, and both receive the field the listener was built
 * with rather than the view passed in.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * Forwards focus changes of a diary text field to the diary view.
 */
public final class DiaryViewFocusListener implements View.OnFocusChangeListener {
    public final DiaryViewActivity activity;
    public final EditText editText;

    public DiaryViewFocusListener(DiaryViewActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        DiaryViewActivity act = activity;
        EditText et = editText;
        if (hasFocus) {
            DiaryViewActivity.onEditFocus(act, et);
        } else {
            DiaryViewActivity.onEditBlur(act, et);
        }
    }
}
