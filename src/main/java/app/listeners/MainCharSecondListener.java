/*
 * Click listener that passes "char12" to MainActivity.saveMainChar and then dismisses menuPopup,
 * so the popup closes only after the save.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.MainActivity;

public final class MainCharSecondListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainCharSecondListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity mainActivity = this.activity;
        MainActivity.saveMainChar(mainActivity, "char12");
        mainActivity.menuPopup.dismiss();
    }
}
