/*
 * Click handler for a premium-only frame choice. Users who are not premium get a payment
 * confirmation dialog. Premium users get a toast, and the screen closes returning count 3, type 7
 * and the activity's appendItemOrderNum.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.res.AnimRes;
import app.res.StringResources;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryFrameTypeActivity;

public final class DiaryFrameTypeClickListener implements View.OnClickListener {

    private final DiaryFrameTypeActivity activity;

    public DiaryFrameTypeClickListener(DiaryFrameTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        DiaryFrameTypeActivity selectCount3_c=activity;
        if(!selectCount3_c.isPremium) {
            DiaryFrameTypeActivity.showConfirmDialog(selectCount3_c,selectCount3_c.getResources().getString(StringResources.premium_payment_msg));
        }
        else{
            String diary_content_add_msg			= selectCount3_c.getResources().getString(StringResources.diary_content_add_msg);
            AppUtils.showToast(selectCount3_c, diary_content_add_msg, 0);

            Intent intent = new Intent();
            intent.putExtra("count", 3);
            intent.putExtra("type", 7);
            // The activity's appendItemOrderNum is passed back unchanged with the result.
            intent.putExtra("appendItemOrderNum", selectCount3_c.appendItemOrderNum);

            selectCount3_c.setResult(Activity.RESULT_OK, intent);
            selectCount3_c.finish();
            // The screen fades out instead of using the default transition.
            selectCount3_c.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
        }
    }

}
