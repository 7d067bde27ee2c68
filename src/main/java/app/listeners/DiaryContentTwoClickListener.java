/*
 * Opens the diary content frame screen's count picker with the "TWO" option when the attached view
 * is clicked.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryContentFrameActivity;

public final class DiaryContentTwoClickListener implements View.OnClickListener {
    public final DiaryContentFrameActivity activity;

    public DiaryContentTwoClickListener(DiaryContentFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DiaryContentFrameActivity a = activity; DiaryContentFrameActivity.showCountPicker(a, "TWO"); }
}
