package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import kr.co.cysaria.mylog.activity.BackupActivity;

/** Stores the raw touch x-position on the activity; never consumes the event. */
public final class BackupTouchListener implements View.OnTouchListener {
  public final BackupActivity activity;

  public BackupTouchListener(BackupActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    // The raw screen x is truncated to int.
    activity.touchX = (int) event.getRawX();
    // Returning false leaves the event to the view's other handlers.
    return false;
  }
}
