package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class DeleteConfirmClickListener implements View.OnClickListener {
    public final DiaryViewActivity activity;

    public DeleteConfirmClickListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The image menu's "line" row: the border editor of the selected image opens, then the
        // popup closes.
        DiaryViewActivity.prepareItemEdit(activity, activity.selectedTag);
        activity.openLineOption(activity.selectedTag);
        activity.imageMenuPopup.dismiss();
    }
}
