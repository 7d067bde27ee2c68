/*
 * Menu item on the main screen. It saves the fixed key "char17" as the main character through
 * saveMainChar, then closes the menu popup it belongs to.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.MainActivity;

public final class MainCharDismissClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainCharDismissClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.saveMainChar(activity, "char17");
        activity.menuPopup.dismiss();
    }
}
