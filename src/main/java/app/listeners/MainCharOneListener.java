/*
 * Saves char1 as the main character through MainActivity.saveMainChar, then dismisses the
 * activity's menu popup; MainCharTwoListener does the same with char2.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.MainActivity;

/**
 * 1번 캐릭터 선택 시 메인 캐릭터를 변경합니다.
 */
public final class MainCharOneListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainCharOneListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.saveMainChar(activity, "char1");
        activity.menuPopup.dismiss();
    }
}
