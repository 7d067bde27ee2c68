/*
 * Handles the card editor's back button: unsaved changes bring up a confirmation dialog, otherwise
 * the temporary photos are deleted and the activity finishes.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.CardEditActivity;

public final class CardEditBackClickListener implements View.OnClickListener {
    public final CardEditActivity activity;

    public CardEditBackClickListener(CardEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CardEditActivity a = activity; {
            if (a.hasUnsavedChanges) {
                a.showBackConfirmDialog();
            } else {
                a.deleteTempPhotos();
                a.finish();
            }
        }
    }
}
