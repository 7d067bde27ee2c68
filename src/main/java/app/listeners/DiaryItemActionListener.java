package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * Opens the editor for the item whose menu was tapped, then closes that item's menu.
 */
public final class DiaryItemActionListener implements View.OnClickListener {
    public final DiaryViewActivity activity;

    public DiaryItemActionListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DiaryViewActivity activity = this.activity;
        // Prepares the edit state before the editor opens for the same menuItemTag.
        DiaryViewActivity.prepareItemEdit(activity, activity.selectedTag);
        activity.openLineOption(activity.selectedTag);
        activity.textMenuPopup.dismiss();
    }
}
