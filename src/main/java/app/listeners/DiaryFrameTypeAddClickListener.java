/*
 * Add handler on the frame type screen. A non-premium user gets the premium payment prompt and
 * stays on the screen. A premium user sees a toast, and the screen closes and returns an add
 * request to the caller.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.res.StringResources;
import app.util.AppUtils;
import app.res.AnimRes;
import kr.co.cysaria.mylog.activity.DiaryFrameTypeActivity;

public final class DiaryFrameTypeAddClickListener implements View.OnClickListener {
    public final DiaryFrameTypeActivity diaryFrameTypeActivity;

    public DiaryFrameTypeAddClickListener(DiaryFrameTypeActivity activity) {
        this.diaryFrameTypeActivity = activity;
    }

    @Override
    public void onClick(View v) {
        DiaryFrameTypeActivity activity = this.diaryFrameTypeActivity;
        if (!activity.isPremium) {
            DiaryFrameTypeActivity.showConfirmDialog(activity,
                    activity.getResources().getString(StringResources.premium_payment_msg));
            return;
        }
        AppUtils.showToast(activity,
                activity.getResources().getString(StringResources.diary_content_add_msg),
                Toast.LENGTH_SHORT);
        Intent i = new Intent();
        // count 2 and type 7 are fixed for this button; the caller receives them together with the
        // activity's appendItemOrderNum.
        i.putExtra("count", 2);
        i.putExtra("type", 7);
        i.putExtra("appendItemOrderNum", activity.appendItemOrderNum);
        activity.setResult(Activity.RESULT_OK, i);
        activity.finish();
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
