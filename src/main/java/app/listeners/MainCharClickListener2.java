package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.MainActivity;

/**
 * Selects character {@code char6} on {@link MainActivity} and dismisses the menu popup.
 */
public final class MainCharClickListener2 implements View.OnClickListener {

    private final MainActivity activity;

    public MainCharClickListener2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity act = activity;
        // menuPopup must be non-null when this fires; the character is selected before the popup
        // closes.
        MainActivity.saveMainChar(act, "char6");
        act.menuPopup.dismiss();
    }
}
