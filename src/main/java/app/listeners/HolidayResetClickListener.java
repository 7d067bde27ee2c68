/*
 * Resets the holiday setting to none by setting the country code to NONE. If a holiday database
 * name is stored in the holidayDbNmae preferences, it also deletes the downloaded holiday database
 * file, clears the stored name, saves NONE as the country code and flags the main screen to
 * reload.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.res.StringResources;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.HolidaySettingActivity;

public final class HolidayResetClickListener implements View.OnClickListener {
  public final HolidaySettingActivity activity;
  
  public HolidayResetClickListener(HolidaySettingActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View v) {
    HolidaySettingActivity a = activity;
    a.countryCode = "NONE";
    a.getApplicationContext().getSharedPreferences("holidayDbNmae", Context.MODE_PRIVATE);
    SharedPreferences pref = a.getApplicationContext().getSharedPreferences("holidayDbNmae", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = pref.edit();
    
    String mPrefValue = AppUtils.nvl(pref.getString("name", ""));
    // With no stored name, only the in-memory countryCode changes; no file is deleted and no toast
    // appears.
    if (!AppUtils.nvl(mPrefValue).equals("")) {
      String filePath = a.getFilesDir() + "/holiday_databases/holidayDB";
      AppUtils.fileDelete(filePath);
      editor.putString("countryCode", a.countryCode);
      editor.putString("name", "");
      editor.commit();
      
      AppUtils.showToast(a, a.getString(StringResources.save_success), 0);
      if (a.app != null) {
        a.app.isMainReload = true;
      }
    }
  }
}
