/*
 * Click handler that opens the activity's count picker with the "THREE" key through the static
 * DiaryContentFrameActivity.showCountPicker, passing the activity explicitly.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryContentFrameActivity;

public final class ContentFrameThreeClickListener implements View.OnClickListener {
    public final DiaryContentFrameActivity activity;
    public ContentFrameThreeClickListener(DiaryContentFrameActivity activity) { this.activity = activity; }
    @Override public void onClick(View view) {
        DiaryContentFrameActivity.showCountPicker(activity, "THREE");
    }
}
