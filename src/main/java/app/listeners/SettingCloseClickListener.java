/*
 * Closes the settings screen when the attached view is clicked, using the default exit transition
 * because none is overridden.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.SettingActivity;

public final class SettingCloseClickListener implements View.OnClickListener {
  public final SettingActivity activity;
  
  public SettingCloseClickListener(SettingActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View v) {
    activity.finish();
  }
}
