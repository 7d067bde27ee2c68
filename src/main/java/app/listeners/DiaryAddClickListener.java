/*
 * Confirms adding a diary item. It shows a short toast, returns RESULT_OK with count 1, type 7 and
 * the screen's appendItemOrderNum to the caller, then closes with a fade.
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

public final class DiaryAddClickListener implements View.OnClickListener {

    private final DiaryFrameTypeActivity activity;

    public DiaryAddClickListener(DiaryFrameTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DiaryFrameTypeActivity act = activity;
        AppUtils.showToast(act,
                act.getResources().getString(StringResources.diary_content_add_msg)
                , Toast.LENGTH_SHORT);
        Intent intent = new Intent();
        intent.putExtra("count", 1);
        intent.putExtra("type", 7);
        // appendItemOrderNum is passed back as read from the frame type screen and is not computed
        // here.
        intent.putExtra("appendItemOrderNum", act.appendItemOrderNum);
        act.setResult(Activity.RESULT_OK, intent);
        act.finish();
        act.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
