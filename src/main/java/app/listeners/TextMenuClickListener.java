/*
 * Click listener for the diary text menu button: it hides the keyboard, then posts
 * DiaryTextMenuPopupTask on the activity's handler 100 ms later to open or close the popup.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class TextMenuClickListener implements View.OnClickListener {
    public final DiaryViewActivity activity;

    public TextMenuClickListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DiaryViewActivity activity = this.activity;
        activity.hideKeyboard();
        try {
            // Any exception while posting is caught here, and in that case no popup appears.
            activity.handler.postDelayed(new DiaryTextMenuPopupTask(this), 100);
        } catch (Exception e) {
        }
    }
}
