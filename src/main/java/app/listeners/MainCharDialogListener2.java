/*
 * Click listener that passes "char11" to MainActivity.saveMainChar and then dismisses menuPopup,
 * so the popup closes after the save.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.MainActivity;

public final class MainCharDialogListener2 implements View.OnClickListener {
    public final MainActivity activity;

    public MainCharDialogListener2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.saveMainChar(this.activity, "char11");
        this.activity.menuPopup.dismiss();
    }
}
