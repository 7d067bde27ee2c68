package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class DiaryViewDismissClickListener implements View.OnClickListener {

    private final DiaryViewActivity activity;

    public DiaryViewDismissClickListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DiaryViewActivity act = activity;
        // The image menu's "line colour" row: the border colour of the selected image.
        act.openLineColor(act.selectedTag);
        act.imageMenuPopup.dismiss();
    }
}
