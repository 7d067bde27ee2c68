/*
 * Click handler that only calls closeDrawMenu on the card edit activity it holds, so any tap on
 * its view closes that menu.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.CardEditActivity;

public final class CardEditClickListener3 implements View.OnClickListener {
    public final CardEditActivity activity;

    public CardEditClickListener3(CardEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int x = CardEditActivity.DEFAULT_INT;
        this.activity.closeDrawMenu();
    }
}
