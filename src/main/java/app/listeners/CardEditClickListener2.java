/*
 * Click handler that asks the given CardEditActivity to close its sticker menu; all menu state
 * stays in the activity.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.CardEditActivity;

public final class CardEditClickListener2 implements View.OnClickListener {
    public final CardEditActivity activity;
    public CardEditClickListener2(CardEditActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View view) {
                        activity.closeStickerMenu();
    }
}
