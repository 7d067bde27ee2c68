/*
 * Callback run when a cloud restore finishes on the settings screen. A result of 0 stores the
 * download date through the drive helper and toasts success. It also raises the application's
 * main, filter, font and theme reload flags and reapplies the theme. Any other value toasts the
 * cloud file error, and both outcomes dismiss the loading dialog.
 */
package app.listeners;

import android.widget.Toast;

import app.res.StringResources;
import app.util.AppUtils;
import app.util.DriveBackupHelper;
import app.util.RestoreEventCallback;
import kr.co.cysaria.mylog.MyLogApplication;
import kr.co.cysaria.mylog.activity.SettingActivity;

/**
 * Restore result callback: on success (0) records the download date and marks
 * the cached app state for reload, otherwise shows the cloud-file error; then
 * dismisses the loading dialog.
 */
public final class RestoreCallback implements RestoreEventCallback {
  public final SettingActivity activity;
  public final DriveBackupHelper driveHelper;
  /**
   * Supplied by the caller and stored only when the restore reports 0.
   */
  public final String downloadDate;

  public RestoreCallback(SettingActivity activity, DriveBackupHelper driveHelper,
                         String downloadDate) {
    this.activity = activity;
    this.driveHelper = driveHelper;
    this.downloadDate = downloadDate;
  }

  @Override
  public void onRestoreEvent(int result) {
    SettingActivity a = activity;
    if (result == 0) {
      driveHelper.setDriveDownloadDate(downloadDate);

      AppUtils.showToast(a.getApplicationContext(),
          a.getString(StringResources.cloud_down_success), Toast.LENGTH_SHORT);
      MyLogApplication app = a.app;
      // The app reference is checked before each use, so a null application skips the flags while
      // the theme is still reapplied.
      if (app != null) {
        app.isMainReload = true;
        app.isDiaryFilterUpdate = true;
        app.isFontUpdate = true;
      }
      // The theme is reapplied before isMainThemeReload is set.
      a.applyTheme();
      AppUtils.getThemeStyle(a, a.settingsHelper);
      MyLogApplication app1 = a.app;
      if (app1 != null) {
        app1.isMainThemeReload = true;
      }
    } else {
      AppUtils.showToast(a.getApplicationContext(),
          a.getString(StringResources.cloud_file_err), Toast.LENGTH_SHORT);
    }
    a.dismissLoadingDialog();
  }
}
