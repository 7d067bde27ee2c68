package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * The check box menu's "line colour" row: the border colour of the selected check box item.
 */
public final class DiaryViewDeleteListener implements View.OnClickListener {

    private final DiaryViewActivity activity;

    public DiaryViewDeleteListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final DiaryViewActivity activity = this.activity;
        activity.openLineColor(activity.selectedTag);
        activity.moreMenuPopup.dismiss();
    }
}
