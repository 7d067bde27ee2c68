package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class DiaryFrameReloadListener implements View.OnClickListener {
    public final DiaryViewActivity activity;

    public DiaryFrameReloadListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DiaryViewActivity activity = this.activity;
        activity.hideEditMenus();
        // The menu closes, then the check box list of the selected item opens.
        activity.isEditing = false;
        activity.openCheckBoxEditor();
    }
}
