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
        int i = DiaryViewActivity.DEFAULT_VALUE;
        DiaryViewActivity activity = this.activity;
        activity.closeFramePanel();
        // The open flag is cleared after the panel closes, then the current frame is reloaded.
        activity.framePanelOpen = false;
        activity.loadFrame(activity.currentFrame);
    }
}
