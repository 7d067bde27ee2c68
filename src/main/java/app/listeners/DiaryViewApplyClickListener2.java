package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * The date menu's "padding" row: the padding editor of the selected date item.
 */
public final class DiaryViewApplyClickListener2 implements View.OnClickListener {
    public final DiaryViewActivity diaryViewActivity;

    public DiaryViewApplyClickListener2(DiaryViewActivity diaryViewActivity) {
        this.diaryViewActivity = diaryViewActivity;
    }

    @Override
    public void onClick(View v) {
        // The padding editor opens before the popup closes.
        this.diaryViewActivity.openPadding(this.diaryViewActivity.selectedTag);
        this.diaryViewActivity.dateMenuPopup.dismiss();
    }
}
