/*
 * Closes the card info edit screen when the attached view is clicked, by finishing the activity
 * given at construction.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.CardInfoEditActivity;

public final class BackClickListener7 implements View.OnClickListener {
    public final CardInfoEditActivity activity;

    public BackClickListener7(CardInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
