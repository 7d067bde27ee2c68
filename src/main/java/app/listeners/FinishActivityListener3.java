/*
 * Finishes the card list screen on click, which returns to the screen beneath it on the back
 * stack.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.CardListActivity;

public final class FinishActivityListener3 implements View.OnClickListener {

    public final CardListActivity activity;

    public FinishActivityListener3(CardListActivity activityRef) {
        activity = activityRef;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
