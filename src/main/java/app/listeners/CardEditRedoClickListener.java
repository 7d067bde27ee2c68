/*
 * Click handler that asks the card editor's drawing view to redo an operation; the redo logic
 * itself lives in that view.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.CardEditActivity;

public final class CardEditRedoClickListener implements View.OnClickListener {
    public final CardEditActivity cardEditActivity;

    public CardEditRedoClickListener(CardEditActivity cardEditActivity) {
        this.cardEditActivity = cardEditActivity;
    }

    @Override
    public void onClick(View v) {
        cardEditActivity.drawingView.redoOperation();
    }
}
