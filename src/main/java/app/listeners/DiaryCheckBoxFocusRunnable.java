/*
 * A Runnable bound to one checkbox diary screen; whatever posts it decides when the title field
 * takes focus.
 */
package app.listeners;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import kr.co.cysaria.mylog.activity.DiaryCheckBoxActivity;

// Focuses the title field and opens the soft keyboard for it.
public final class DiaryCheckBoxFocusRunnable implements Runnable {
    public final DiaryCheckBoxActivity activity;

    public DiaryCheckBoxFocusRunnable(DiaryCheckBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Focus is requested first because the input method shows the keyboard for the focused
        // view; the flags argument 0 asks for no special behaviour.
        activity.titleEdit.requestFocus();
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(activity.titleEdit, 0);
    }
}
