/*
 * Popup item handler that saves "char9" through the static MainActivity.saveMainChar, then
 * dismisses the activity's menuPopup.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.MainActivity;

public final class MainCharPopupClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public MainCharPopupClickListener(MainActivity activity) { this.activity = activity; }
    @Override public void onClick(View view) {
        MainActivity.saveMainChar(activity, "char9");
        activity.menuPopup.dismiss();
    }
}
