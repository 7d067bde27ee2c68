/*
 * Closes the notice screen on click and replaces the default exit animation with a fade, set right
 * after finish so it applies to the closing.
 */
package app.listeners;

import android.view.View;

import app.res.AnimRes;
import kr.co.cysaria.mylog.activity.NoticeActivity;

public final class NoticeCloseClickListener implements View.OnClickListener {
  public final NoticeActivity activity;
  
  public NoticeCloseClickListener(NoticeActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View v) {
    activity.finish();
    activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
  }
}
