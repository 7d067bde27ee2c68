/*
 * Closes the main screen's alert dialog on click. The activity field is read at click time, not
 * when the listener is built.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.MainActivity;

public final class DismissPopupListener implements View.OnClickListener {
    public final MainActivity activity;

    public DismissPopupListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.alertDialog.dismiss();
    }
}
