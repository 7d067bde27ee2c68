/*
 * On click, passes "char18" to MainActivity.saveMainChar and then dismisses the activity's menu
 * popup.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.MainActivity;

public final class MainPopupClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainPopupClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.saveMainChar(activity, "char18");
        activity.menuPopup.dismiss();
    }
}
