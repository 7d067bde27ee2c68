/*
 * Runs holiday database work on the given looper. Code 100 calls serverCopyDB, and code 1000
 * applies the update file named by updateFileName. Exceptions from either are caught and dropped,
 * so a failure produces no message here.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import kr.co.cysaria.mylog.activity.HolidaySettingActivity;

public final class HolidaySettingHandler extends Handler {
  public final HolidaySettingActivity activity;

  public HolidaySettingHandler(HolidaySettingActivity activity, Looper looper) {
    super(looper);
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    int msgId = msg.what;
    switch (msgId) {
      case 100: {
        try {
          activity.serverCopyDB();
        } catch (Exception e) {}
        break;
      }
      case 1000: {
        try {
          HolidaySettingActivity.applyHolidayUpdate(activity, activity.updateFileName);
        } catch (Exception e) {}
        break;
      }
    }
  }
}
