package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * The date menu's "line colour" row: the colour picker for the selected item's border, then
 * the popup closes.
 */
public final class DiaryViewHideListener implements View.OnClickListener {
    public final DiaryViewActivity activity;

    public DiaryViewHideListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.openLineColor(this.activity.selectedTag);
        this.activity.dateMenuPopup.dismiss();
    }
}
