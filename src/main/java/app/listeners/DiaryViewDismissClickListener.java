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
        // selectedIndex must still point at the chosen item; the item is removed before the dialog
        // closes.
        act.openLineColor(act.selectedTag);
        act.imageMenuPopup.dismiss();
    }
}
