/*
 * Focuses the comment field of the title edit screen and asks the input method manager to show the
 * soft keyboard for it.
 */
package app.listeners;

import android.app.Activity;
import android.view.inputmethod.InputMethodManager;

import kr.co.cysaria.mylog.activity.MainTitleEditActivity;

public final class DelayedKeyboardRunnable implements Runnable {

    private final MainTitleEditActivity activity;

    public DelayedKeyboardRunnable(MainTitleEditActivity a) {
        this.activity = a;
    }

    @Override
    public void run() {
// 코멘트 입력창에 포커스 요청
        activity.commentEdit.requestFocus();

// 코멘트 입력창에 키보드 표시
        InputMethodManager imm = (InputMethodManager)
                activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Flag 0 asks for no special show behaviour; focus is requested first because the keyboard
        // attaches to the focused view.
        imm.showSoftInput(activity.commentEdit, 0);
    }
}
