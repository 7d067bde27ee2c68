/*
 * Forwards the click to the activity's infoEditLayout through performClick, so this button runs
 * the same handler that layout has.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.CardEditActivity;

/** 클릭을 infoEditLayout으로 전달 */
public final class CardEditButtonClickListener implements View.OnClickListener {
    public final CardEditActivity activity;
    public CardEditButtonClickListener(CardEditActivity activity) { this.activity = activity; }
    @Override public void onClick(View view) {
        activity.infoEditLayout.performClick();
    }
}
