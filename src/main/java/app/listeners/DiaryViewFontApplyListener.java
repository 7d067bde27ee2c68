package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * Listener class for the font apply button in the diary view activity.
 * This class applies the selected font and font size to the selected item
 * and dismisses the action dialog.
 */
public final class DiaryViewFontApplyListener implements View.OnClickListener {

    private final DiaryViewActivity activity;

    public DiaryViewFontApplyListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final DiaryViewActivity activity = this.activity;
        // Applies the font to the selected index first, then closes the dialog.
        activity.openPadding(activity.selectedTag);
        activity.moreMenuPopup.dismiss();
    }
}
