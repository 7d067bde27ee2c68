package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class DiaryViewDeleteClickListener3
    implements View.OnClickListener {

    public final DiaryViewActivity activity;

    public DiaryViewDeleteClickListener3(DiaryViewActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        final DiaryViewActivity activity = this.activity;
        // The check box menu's "line" row: the border editor of the selected item, then the popup
        // closes.
        DiaryViewActivity.prepareItemEdit(activity, activity.selectedTag);
        activity.openLineOption(activity.selectedTag);
        activity.moreMenuPopup.dismiss();
    }
}
