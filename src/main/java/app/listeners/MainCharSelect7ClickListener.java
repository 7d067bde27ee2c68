/*
 * Saves "char7" as the main character through MainActivity.saveMainChar, then closes the menu
 * popup the choice was made from.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.MainActivity;

public final class MainCharSelect7ClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainCharSelect7ClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity a = activity; {
            MainActivity.saveMainChar(a, "char7");
            a.menuPopup.dismiss();
        }
    }
}
