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
        // Deletes the current diary and then lets the activity react to it.
        DiaryViewActivity activity = this.activity;
        DiaryViewActivity.prepareItemEdit(activity, activity.selectedTag);
        DiaryViewActivity activity2 = this.activity;
        // currentDiary is read again after deleteDiary, so this gets whatever the delete left in
        // the field.
        activity2.openLineOption(activity2.selectedTag);
        this.activity.dateMenuPopup.dismiss();
    }
}
