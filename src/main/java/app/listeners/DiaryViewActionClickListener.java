package app.listeners;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * The text menu's "padding" row: the padding editor of the selected text, then the popup closes.
 */
public final class DiaryViewActionClickListener implements android.view.View.OnClickListener {

    public final DiaryViewActivity activity;

    public DiaryViewActionClickListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        activity.openPadding(activity.selectedTag);

        activity.textMenuPopup.dismiss();
    }
}
