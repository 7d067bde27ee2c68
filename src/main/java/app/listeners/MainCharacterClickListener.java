/*
 * Saves the fixed character id "char20" as the main character through MainActivity.saveMainChar,
 * then dismisses the activity's menuPopup.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.MainActivity;

// char20 캐릭터 선택 → 저장 후 팝업 닫기
public final class MainCharacterClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public MainCharacterClickListener(MainActivity activity) { this.activity = activity; }
    @Override public void onClick(View v) {
        MainActivity.saveMainChar(activity, "char20");
        activity.menuPopup.dismiss();
    }
}
