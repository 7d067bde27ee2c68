/*
 * Runnable that ends MainOptionActivity with RESULT_OK and an isDiaryFilterUpdate=true extra,
 * closing with a fade.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import app.res.AnimRes;
import kr.co.cysaria.mylog.activity.MainOptionActivity;

/**
 * Returns {@code isDiaryFilterUpdate=true} to the caller and finishes with a
 * fade transition.
 */
public final class DiaryFilterRunnable implements Runnable {
  public final MainOptionActivity activity;

  public DiaryFilterRunnable(MainOptionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    Intent returnIntent = new Intent();
    returnIntent.putExtra("isDiaryFilterUpdate", true);
    MainOptionActivity a = activity;
    // setResult has to come before finish, or the caller receives no result.
    a.setResult(Activity.RESULT_OK, returnIntent);
    a.finish();
    // Called after finish so the fade replaces the default exit animation.
    a.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
  }
}
