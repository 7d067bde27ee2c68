/*
 * Click handler that opens the diary content frame's count picker with the "ONE" key, using the
 * activity it was built with.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryContentFrameActivity;

public final class ContentFrameOneClickListener implements View.OnClickListener {

    private final DiaryContentFrameActivity activity;

    public ContentFrameOneClickListener(DiaryContentFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DiaryContentFrameActivity.showCountPicker(activity, "ONE");
    }

}
