/*
 * Click handler that closes the DiaryCheckIconActivity it was built with, using a fade in place of
 * the default exit animation.
 */
package app.listeners;

import android.view.View;

import app.res.AnimRes;
import kr.co.cysaria.mylog.activity.DiaryCheckIconActivity;

/** Back button: finishes the activity with a fade transition. */
public final class ActivityFinishListener implements View.OnClickListener {
  public final DiaryCheckIconActivity activity;

  public ActivityFinishListener(DiaryCheckIconActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.finish();
    // Called after finish so the fade replaces the closing animation.
    activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
  }
}
