/*
 * Handles the add button on the frame type screen. A non-premium user gets the premium payment
 * prompt and the screen stays open. A premium user sees a toast and the screen closes with
 * RESULT_OK.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.res.AnimRes;
import app.res.StringResources;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryFrameTypeActivity;

public final class DiaryFrameTypeAddClickListener2 implements View.OnClickListener {
    public final DiaryFrameTypeActivity activity;

    public DiaryFrameTypeAddClickListener2(DiaryFrameTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DiaryFrameTypeActivity a = activity; {
            if(!a.isPremium){
                String msg = a.getResources().getString(StringResources.premium_payment_msg);
                DiaryFrameTypeActivity.showConfirmDialog(a, msg);
            }else{
                AppUtils.showToast(a,a.getResources().getString(StringResources.diary_content_add_msg),0);

                Intent returnIntent = new Intent();
                // The result carries count 4, type 7 and the activity's appendItemOrderNum for the
                // caller to read back, and the screen then finishes with a fade transition.
                returnIntent.putExtra("count", 4);
                returnIntent.putExtra("type",7);
                returnIntent.putExtra("appendItemOrderNum",a.appendItemOrderNum);
                a.setResult(Activity.RESULT_OK,returnIntent);
                a.finish();
                a.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
            }
        }
    }
}
