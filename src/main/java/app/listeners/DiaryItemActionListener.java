package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * The text menu's "line" row: the border editor of the selected text, then the popup closes.
 */
public final class DiaryItemActionListener implements View.OnClickListener {
    public final DiaryViewActivity activity;

    public DiaryItemActionListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DiaryViewActivity activity = this.activity;
        DiaryViewActivity.prepareItemEdit(activity, activity.selectedTag);
        activity.openLineOption(activity.selectedTag);
        activity.textMenuPopup.dismiss();
    }
}
