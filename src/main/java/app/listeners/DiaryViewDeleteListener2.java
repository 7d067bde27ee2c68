package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class DiaryViewDeleteListener2 implements View.OnClickListener {
    public final DiaryViewActivity activity;

    public DiaryViewDeleteListener2(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The date menu's "line" row: the border editor of the selected date item opens.
        DiaryViewActivity activity = this.activity;
        DiaryViewActivity.prepareItemEdit(activity, activity.selectedTag);
        DiaryViewActivity activity2 = this.activity;
        activity2.openLineOption(activity2.selectedTag);
        this.activity.dateMenuPopup.dismiss();
    }
}
