/*
 * Click listener that opens the activity's icon picker for the selectedTag value at click time,
 * since the tag is read on every click.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/** 일기 화면 클릭 처리를 DiaryViewActivity에 전달. */
public final class DiaryViewClickListener2 implements View.OnClickListener {

    public final DiaryViewActivity activity;

    public DiaryViewClickListener2(DiaryViewActivity activity) { this.activity = activity; }

    @Override public void onClick(View v) {
        activity.openIconPicker(activity.selectedTag);
    }
}
