/*
 * Click handler for frame type 9 on the frame-type screen. It shows the content-added toast,
 * returns an OK result carrying count 1, type 9 and appendItemOrderNum, then finishes with a fade.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.res.AnimRes;
import app.res.StringResources;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryFrameTypeActivity;

/** 프레임 타입 9 선택 */
public final class FrameTypeNineClickListener implements View.OnClickListener {
    public final DiaryFrameTypeActivity activity;
    public FrameTypeNineClickListener(DiaryFrameTypeActivity activity) { this.activity = activity; }
    @Override public void onClick(View view) {
        AppUtils.showToast(activity, activity.getResources().getString(StringResources.diary_content_add_msg), Toast.LENGTH_SHORT);
        Intent intent = new Intent();
        intent.putExtra("count", 1);
        intent.putExtra("type", 9);
        // appendItemOrderNum is read from the activity at click time and sent back unchanged.
        intent.putExtra("appendItemOrderNum", activity.appendItemOrderNum);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
