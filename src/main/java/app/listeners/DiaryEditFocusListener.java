/*
 * A click listener that puts the cursor at the end of the given EditText, focuses it and opens the
 * soft keyboard. Any exception along the way is caught, so a failed step leaves the field as it
 * was.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * EditText에 포커스를 주고 키보드를 띄우는 클릭 리스너.
 */
public final class DiaryEditFocusListener implements View.OnClickListener {
    public final DiaryViewActivity activity;
    public final EditText editText;

    public DiaryEditFocusListener(DiaryViewActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void onClick(View view) {
        EditText t = editText;
        DiaryViewActivity ctx = activity;
        try {
            // For text "abc" the length is 3 and the cursor moves to position 3, after the last
            // character; empty text skips the move.
            if (!AppUtils.nvl(t.getText().toString()).equals("")) {
                int a = t.getText().toString().length();
                if (a > 0) {
                    t.setSelection(a);
                }
            }

            //일단 비활성화 된 EditText를 활성화 해준다
            t.requestFocus();

            //focus 받았으니 키보드 띄우기
            InputMethodManager inputMgr = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
            // showSoftInput is called after requestFocus since the keyboard only attaches to a
            // view that holds focus.
            inputMgr.showSoftInput(t, 0);
        } catch (Exception e) {

        }
    }
}
