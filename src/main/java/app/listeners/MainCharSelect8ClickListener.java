/*
 * Saves "char8" as the main character through MainActivity.saveMainChar, then closes the menu
 * popup the choice was made from.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.MainActivity;

public final class MainCharSelect8ClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainCharSelect8ClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity a = activity; {
            MainActivity.saveMainChar(a, "char8");
            a.menuPopup.dismiss();
        }
    }
}
