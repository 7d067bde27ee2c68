/*
 * Stores "char5" as the main character through MainActivity.saveMainChar and then closes the main
 * menu popup.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.MainActivity;

public final class MainCharClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainCharClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.saveMainChar(activity, "char5");
        // The popup is dismissed only after the save call returns.
        activity.menuPopup.dismiss();
    }
}
