/*
 * Selects date format 1 on DateTypeActivity and saves it in three places: the dateFormat record
 * through activityHelper.updateDateFormat, the "adCountInfo" preferences under dateNotiType, and
 * the ThemeSettings singleton. It then marks the first box as chosen, shows a save toast and flags
 * the main screen for a reload.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;

import app.res.DrawableIds;
import app.res.StringResources;
import app.util.AppUtils;
import app.util.ThemeSettings;
import kr.co.cysaria.mylog.activity.DateTypeActivity;

public final class DateTypeSelectListener implements View.OnClickListener {
    public final DateTypeActivity activity;

    public DateTypeSelectListener(DateTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DateTypeActivity activity = this.activity;
        activity.dateFormatType = 1;
        // data3 holds the format as a string, so type 1 is stored as "1".
        activity.dateFormat.data3 = "1";
        activity.activityHelper.updateDateFormat(activity.dateFormat);
        SharedPreferences prefs = activity.getSharedPreferences("adCountInfo", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("dateNotiType", activity.dateFormatType);
        // commit() writes synchronously, so the value is stored before the toast appears.
        editor.commit();
        ThemeSettings.getInstance().dateNotiType = activity.dateFormatType;
        // All boxes are reset first so only the format 1 box ends up switched on.
        DateTypeActivity.resetBoxImages(activity);
        // iconType 0 picks the _b box image, any other value the _w one.
        if (activity.iconType == 0) {
            activity.ivFormat1.setImageResource(DrawableIds.box_on1_b);
        } else {
            activity.ivFormat1.setImageResource(DrawableIds.box_on1_w);
        }
        AppUtils.showToast(activity, activity.getString(StringResources.save_success), 0);
        if (activity.myLogApplication != null) {
            // The reload is only flagged when the application object is present; nothing here
            // reloads the main screen directly.
            activity.myLogApplication.isMainReload = true;
        }
        activity.getClass();
    }
}
