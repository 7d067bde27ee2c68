/*
 * Click handler on the main screen's menu popup that saves "char16" as the main character through
 * MainActivity.saveMainChar and then dismisses the popup.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.MainActivity;

public final class MainCharacterSetListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainCharacterSetListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity a = activity;
        MainActivity.saveMainChar(a, "char16");
        a.menuPopup.dismiss();
    }
}
