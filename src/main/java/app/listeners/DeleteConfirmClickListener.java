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
        // Delete runs, then the index callback, then the dismiss. If either of the first two
        // throws, the dialog stays open.
        DiaryViewActivity.prepareItemEdit(activity, activity.selectedTag);
        activity.openLineOption(activity.selectedTag);
        activity.imageMenuPopup.dismiss();
    }
}
