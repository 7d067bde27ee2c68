/*
 * Closes the card detail screen when the attached view is clicked, by finishing the activity it
 * was built with.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.CardDetailActivity;

public final class BackClickListener5 implements View.OnClickListener {
    public final CardDetailActivity activity;

    public BackClickListener5(CardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
