/*
 * Click listener for the card-edit discard button: it deletes the activity's temporary photos,
 * finishes CardEditActivity, and then dismisses the confirmation dialog.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.CardEditActivity;

public final class CardEditDismissListener2 implements View.OnClickListener {
    public final CardEditActivity activity;
    public final androidx.appcompat.app.AlertDialog dialog;

    public CardEditDismissListener2(CardEditActivity activity, androidx.appcompat.app.AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        CardEditActivity activity = this.activity;
        int key = CardEditActivity.DEFAULT_INT;

        // Temp photos are removed before finish is called, so the cleanup has already run when the
        // screen closes.
        activity.deleteTempPhotos();
        activity.finish();
        dialog.dismiss();
    }
}
