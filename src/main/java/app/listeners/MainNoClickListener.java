/*
 * Click listener on the main screen's menu that saves the main character setting as no and then
 * dismisses the menu popup.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.MainActivity;

/**
 * MainActivity 캐릭터 변경 — 없음
 */
public final class MainNoClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public MainNoClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.saveMainChar(activity, "no");
        activity.menuPopup.dismiss();
    }
}
