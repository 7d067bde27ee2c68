/*
 * Done handler of the content frame screen. It returns the frame's tag, vertical position, layout
 * type and four values to the caller as RESULT_OK, then closes with a fade.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.res.AnimRes;
import kr.co.cysaria.mylog.activity.DiaryContentFrameActivity;

public final class DiaryContentFrameDoneClickListener implements View.OnClickListener {
    public final DiaryContentFrameActivity diaryContentFrameActivity;

    public DiaryContentFrameDoneClickListener(DiaryContentFrameActivity diaryContentFrameActivity) {
        this.diaryContentFrameActivity = diaryContentFrameActivity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent();

        DiaryContentFrameActivity activity = this.diaryContentFrameActivity;
        i.putExtra("contentViewTag", activity.contentViewTag);
        i.putExtra("posY", activity.posY);
        i.putExtra("type", activity.layoutType);
        i.putExtra("oneValue", activity.oneValue);
        i.putExtra("twoValue", activity.twoValue);
        i.putExtra("threeValue", activity.threeValue);
        i.putExtra("fourValue", activity.fourValue);
        // The result is set before finish, because the caller receives what was set when the
        // screen finishes.
        activity.setResult(Activity.RESULT_OK, i);

        activity.finish();
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
