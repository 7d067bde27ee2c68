/*
 * Click action that ends background editing in the card editor by calling the activity's
 * closeBgMenu; the listener keeps no state apart from the activity.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.CardEditActivity;

/**
 * 배경 편집 종료
 **/
public final class CardEditButtonListener implements View.OnClickListener {
    private final CardEditActivity activity;

    public CardEditButtonListener(CardEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.closeBgMenu();
    }

}
