/*
 * Click listener that opens the colour picker in TEXT mode on ColorSelectActivity; both tabMode
 * branches make the same call, so the tab does not change the outcome.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.ColorSelectActivity;

public final class TextColorListener implements View.OnClickListener {
    public final ColorSelectActivity activity;

    public TextColorListener(ColorSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ColorSelectActivity activity = this.activity;
        if (activity.tabMode == 3) {
            activity.openColorPicker("TEXT");
        } else {
            activity.openColorPicker("TEXT");
        }
    }
}
