/*
 * A click listener on the check box settings screen that opens the check icon screen through the
 * activity's iconLauncher and fades the transition.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.res.AnimRes;
import kr.co.cysaria.mylog.activity.DiaryCheckBoxSettingActivity;
import kr.co.cysaria.mylog.activity.DiaryCheckIconActivity;

/**
 * DiaryCheckIconActivity를 여는 클릭 리스너.
 */
public final class DiaryCheckIconLauncher implements View.OnClickListener {
    public final DiaryCheckBoxSettingActivity activity;

    public DiaryCheckIconLauncher(DiaryCheckBoxSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, DiaryCheckIconActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an icon screen already at the top of the task instead
        // of stacking a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The result comes back through the callback registered for iconLauncher.
        activity.iconLauncher.launch(intent);
        // Placed right after launch so the fades apply to the transition into the new screen.
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
