package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * Listener class for the delete button in the diary view activity.
 * This class handles deleting the selected diary entry by calling the
 * deleteDiary method and dismissing the action dialog.
 */
public final class DiaryViewDeleteListener implements View.OnClickListener {

    private final DiaryViewActivity activity;

    public DiaryViewDeleteListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final DiaryViewActivity activity = this.activity;
        // The entry is deleted before the dialog closes, using the index selected when the dialog
        // opened.
        activity.openLineColor(activity.selectedTag);
        activity.moreMenuPopup.dismiss();
    }
}
