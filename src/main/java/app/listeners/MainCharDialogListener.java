/*
 * Click listener that saves char10 as the main character through MainActivity and then closes the
 * activity's menu popup.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.MainActivity;

public final class MainCharDialogListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainCharDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.saveMainChar(activity, "char10");
        activity.menuPopup.dismiss();
    }
}
