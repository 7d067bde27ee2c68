package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/** 일기 내보내기 클릭. */
public final class DiaryExportClickListener implements View.OnClickListener {

    public final DiaryViewActivity activity;

    public DiaryExportClickListener(DiaryViewActivity activity) { this.activity = activity; }

    @Override public void onClick(View v) {
        // The padding editor of the selected item (twin of the menus' padding rows).
        activity.openPadding(activity.selectedTag);
    }
}
