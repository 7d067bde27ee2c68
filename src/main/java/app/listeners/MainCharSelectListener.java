/*
 * Click saves "char13" as the main character through MainActivity.saveMainChar, then closes the
 * menu popup.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.MainActivity;

public final class MainCharSelectListener implements View.OnClickListener {

    private final MainActivity activity;

    public MainCharSelectListener(MainActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View v) {
        MainActivity.saveMainChar(activity, "char13");
        activity.menuPopup.dismiss();
    }
}
