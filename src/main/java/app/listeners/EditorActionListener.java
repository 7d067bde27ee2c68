/*
 * Editor-action listener for a FolderEditActivity text field: the Done key hides the keyboard, and
 * other actions get nothing extra here.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import kr.co.cysaria.mylog.activity.FolderEditActivity;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final FolderEditActivity activity;

    public EditorActionListener(FolderEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        FolderEditActivity a = activity; {
            if(actionId == EditorInfo.IME_ACTION_DONE){
                a.hideKeyboard();
            }
            // Returning false leaves every action, Done included, unconsumed, so the platform's
            // default handling still runs.
            return false;
        }
    }
}
