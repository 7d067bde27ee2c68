package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * The check box menu's "padding" row: the padding editor of the selected check box item, then
 * the popup closes.
 */
public final class DiaryViewFontApplyListener implements View.OnClickListener {

    private final DiaryViewActivity activity;

    public DiaryViewFontApplyListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final DiaryViewActivity activity = this.activity;
        activity.openPadding(activity.selectedTag);
        activity.moreMenuPopup.dismiss();
    }
}
