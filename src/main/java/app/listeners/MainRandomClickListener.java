/*
 * Click listener on the main screen's menu that saves the main character setting as random and
 * then dismisses the menu popup.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.MainActivity;

/**
 * MainActivity 캐릭터 변경 — 랜덤
 */
public final class MainRandomClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public MainRandomClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.saveMainChar(activity, "random");
        activity.menuPopup.dismiss();
    }
}
