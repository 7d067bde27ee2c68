/*
 * Click action that places the caret at the end of an EditText's text, gives the field focus and
 * asks the input method to show the soft keyboard.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * 일기보기
 * EditText 작업용도.
 **/
public final class EditTextFocusListener2 implements View.OnClickListener {
    private final DiaryViewActivity activity;
    private final EditText edittextItem;

    public EditTextFocusListener2(DiaryViewActivity activity, EditText edittextItem) {
        this.activity = activity;
        this.edittextItem = edittextItem;
    }

    @Override
    public void onClick(View view) {
        try {
            // This applies only to text that is not empty. For "abc" the length is 3, so the
            // cursor goes after the last character; empty text leaves the selection unchanged.
            if (!AppUtils.nvl(edittextItem.getText().toString()).equals("")) {
                int selectionStart = edittextItem.getText().toString().length();
                if (selectionStart > 0) {
                    edittextItem.setSelection(selectionStart);
                }
            }
            //with it you will make sure it has focus
            edittextItem.requestFocus();
            // The field is given focus before showSoftInput is called. If getSystemService returns
            // null, the exception that follows is caught and the click simply ends.
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(edittextItem, 0);
        } catch (Exception e) {
            // do nothing
        }
    }

}
