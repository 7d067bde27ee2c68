package app.listeners;

import android.content.Intent;
import android.view.View;

import app.res.AnimRes;
import kr.co.cysaria.mylog.activity.DriveAgreeActivity;
import kr.co.cysaria.mylog.activity.SettingActivity;

/**
 * Cloud download button: sets the drive sync mode to 2, then launches
 * {@code DriveAgreeActivity} if the drive agreement was not given yet, or
 * starts the drive sync directly.
 */
public final class CloudDownClickListener implements View.OnClickListener {
  public final SettingActivity activity;

  public CloudDownClickListener(SettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    SettingActivity a = activity;
    // Mode 2 is set first, so it is already in place whichever branch runs.
    a.driveSyncMode = 2;
    // A missing preference counts as not agreed, so without a stored agreement the agreement
    // screen opens.
    boolean isAgree = a.getSharedPreferences("googleDriveAgree", 0)
        .getBoolean("isAgree", false);
    if (!isAgree) {
      Intent intent = new Intent(a, DriveAgreeActivity.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
          | Intent.FLAG_ACTIVITY_SINGLE_TOP);
      // Launched through restoreFileLauncher so that its result comes back to this activity.
      a.restoreFileLauncher.launch(intent);
      a.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    } else {
      a.startDriveSync();
    }
  }
}
