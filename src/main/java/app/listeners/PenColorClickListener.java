/*
 * On click, opens colour selection with the key "DRAW_PEN_COLOR" and the card editor's current
 * drawColor.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.CardEditActivity;

public final class PenColorClickListener implements View.OnClickListener {

    public final CardEditActivity activity;

    public PenColorClickListener(CardEditActivity activityRef) {
        activity = activityRef;
    }

    @Override
    public void onClick(View view) {
        CardEditActivity owner = activity;
        CardEditActivity.openColorSelect(owner, "DRAW_PEN_COLOR", owner.drawColor);
    }
}
