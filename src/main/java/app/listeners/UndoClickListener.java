/*
 * Each click calls undoOperation once on the drawing view of the card edit screen held since
 * construction.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.CardEditActivity;

public final class UndoClickListener implements View.OnClickListener {

    private final CardEditActivity activity;

    public UndoClickListener(CardEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.drawingView.undoOperation();
    }
}
