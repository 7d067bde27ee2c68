package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import app.res.StringResources;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryCheckBoxActivity;

/**
 * Listener class for the completion button in the diary checkbox activity.
 * This class handles the confirmation when the user finishes adding or modifying
 * a checkbox item in their diary. It validates the input and returns the list
 * of checkbox items to the calling activity.
 * <p>
 * If the text field is not empty, the entered item is added first.
 * If the text field is empty but checkboxes already exist, closes without adding.
 * If the text field is empty and no checkboxes exist, shows the empty item toast.
 */
public final class DiaryCheckBoxDoneListener implements View.OnClickListener {

    private final DiaryCheckBoxActivity activity;

    public DiaryCheckBoxDoneListener(DiaryCheckBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final DiaryCheckBoxActivity a = activity;

        // Focus is cleared and the keyboard hidden before validation, so the window closes or the
        // toast shows without the soft keyboard still open.
        a.titleEdit.clearFocus();

        InputMethodManager imm = (InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(a.titleEdit.getWindowToken(), 0);

        // Typed text that was not yet added is committed first, so pressing done keeps it. A blank
        // field with no items stops here with a toast. A blank field with items closes with the
        // existing list.
        if (!AppUtils.nvl(a.titleEdit.getText().toString()).equals("")) {
            DiaryCheckBoxActivity.addCheckItem(a);
        } else if (a.checkItems.size() == 0) {
            AppUtils.showToast(a, a.getResources().getString(StringResources.diary_check_item_empty_msg), Toast.LENGTH_SHORT);
            return;
        }

        Intent resultIntent = new Intent();
        // The list goes back under the key "diaryCheckItemArr", which the caller must read with
        // the same key.
        resultIntent.putExtra("diaryCheckItemArr", a.checkItems);
        a.setResult(Activity.RESULT_OK, resultIntent);
        a.finish();
    }
}
