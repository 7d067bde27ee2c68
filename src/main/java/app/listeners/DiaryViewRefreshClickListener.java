package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * The image menu's "padding" row: the padding editor of the selected image.
 */
public final class DiaryViewRefreshClickListener implements View.OnClickListener {
    public final DiaryViewActivity activity;
    public DiaryViewRefreshClickListener(DiaryViewActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View v) {
        activity.openPadding(activity.selectedTag);
        activity.imageMenuPopup.dismiss();
    }
}
