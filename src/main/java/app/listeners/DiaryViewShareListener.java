package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * Shares the item whose menu was opened, then closes that menu.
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
