package app.listeners;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * Confirms the pending action stored on the activity, then closes the action dialog.
 */
public final class DiaryViewActionClickListener implements android.view.View.OnClickListener {

    public final DiaryViewActivity activity;

    public DiaryViewActionClickListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        // The pending target, index and tag must be set before the dialog is shown.
        activity.openPadding(activity.selectedTag);

        activity.textMenuPopup.dismiss();
    }
}
