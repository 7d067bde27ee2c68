package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.MainOptionActivity;

/**
 * Listener class for folder menu item selection in the options popup.
 * Sets the diary list state to "FOLDER", refreshes the display and closes the popup.
 */
public final class MainOptionFolderListener2 implements View.OnClickListener {

    private final MainOptionActivity activity;

    public MainOptionFolderListener2(MainOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final MainOptionActivity activity = this.activity;
        // The state is set before the refresh, so the filter uses "FOLDER".
        activity.diaryListState = "FOLDER";
        MainOptionActivity.refreshCardFilter(activity);
        activity.groupPopup.dismiss();
    }
}
