/*
 * Saves char3 as the main character choice through the main screen, then dismisses the menu popup.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.MainActivity;

/**
 * Saves the third main character choice and closes the popup.
 */
public final class MainCharDismissClick implements View.OnClickListener {
    public final MainActivity activity;

    public MainCharDismissClick(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity act = activity;
        MainActivity.saveMainChar(act, "char3");
        act.menuPopup.dismiss();
    }
}
