/*
 * Saves "char19" as the main character through MainActivity, then closes the menu popup that holds
 * the clicked option.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.MainActivity;

public final class CharDialogDismissListener implements View.OnClickListener {

    public final MainActivity activity;

    public CharDialogDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.saveMainChar(activity, "char19");
        activity.menuPopup.dismiss();
    }
}
