package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * The text menu's "line colour" row: the border colour of the selected text, then the popup
 * closes.
 */
public final class DiaryViewShareListener implements View.OnClickListener {
    public final DiaryViewActivity activity;

    public DiaryViewShareListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DiaryViewActivity activity = this.activity;
        activity.openLineColor(activity.selectedTag);
        activity.textMenuPopup.dismiss();
    }
}
