/*
 * Runnable that marks the diary view's keyboard as shown, focuses the given EditText and asks the
 * input method manager to show the soft keyboard for it.
 */
package app.listeners;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class ShowKeyboardRunnable implements Runnable {
    public final DiaryViewActivity activity;
    public final EditText editText;

    public ShowKeyboardRunnable(DiaryViewActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void run() {
        activity.isKeyboardShown = true;
        EditText focusedEditText = editText;
        // Focus comes first because showSoftInput acts on the view that currently has input focus.
        focusedEditText.requestFocus();
        InputMethodManager imm =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(focusedEditText, 0);
    }
}
