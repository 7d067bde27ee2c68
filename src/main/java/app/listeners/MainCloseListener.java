package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.MainActivity;

/**
 * Close button: saves the next backup date, hides the backup layout and
 * dismisses the popup.
 */
public final class MainCloseListener implements View.OnClickListener {
  public final MainActivity activity;

  public MainCloseListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    MainActivity a = activity;
    // The next backup date is saved before the layout is hidden and the filter popup dismissed.
    a.saveNextBackupDate();
    a.mainBackupLayout.setVisibility(View.GONE);
    a.filterPopup.dismiss();
  }
}
