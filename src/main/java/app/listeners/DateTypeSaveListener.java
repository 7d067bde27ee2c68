/*
 * Save handler that selects date format 11. It writes "11" into the activity's dateFormat record
 * and stores it through activityHelper, saves the value under dateNotiType in the adCountInfo
 * preferences and into ThemeSettings, shows only format 11's box as checked, shows a success
 * toast, and asks the application to reload the main screen.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;

import app.model.DataRecord;
import app.res.DrawableIds;
import app.res.StringResources;
import app.util.AppUtils;
import app.util.ThemeSettings;
import kr.co.cysaria.mylog.MyLogApplication;
import kr.co.cysaria.mylog.activity.DateTypeActivity;

public final class DateTypeSaveListener implements View.OnClickListener {
    public final DateTypeActivity activity;

    public DateTypeSaveListener(DateTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DateTypeActivity a = activity;
        a.dateFormatType = 11;
        // record is the activity's own dateFormat object, so setting data3 also changes the
        // activity's copy before it is saved.
        DataRecord record = a.dateFormat;
        record.data3 = "11";
        a.activityHelper.updateDateFormat(record);
        SharedPreferences prefs = a.getSharedPreferences("adCountInfo", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("dateNotiType", a.dateFormatType);
        editor.commit();
        ThemeSettings.getInstance();
        ThemeSettings.dateNotiType = a.dateFormatType;
        // Every box is reset first, so only format 11's box ends up checked; iconType 0 selects
        // the _b image and any other value the _w image.
        DateTypeActivity.resetBoxImages(a);
        if (a.iconType == 0) {
            a.ivFormat11.setImageResource(DrawableIds.box_on1_b);
        } else {
            a.ivFormat11.setImageResource(DrawableIds.box_on1_w);
        }
        AppUtils.showToast(a, a.getString(StringResources.save_success), 0);
        MyLogApplication app = a.myLogApplication;
        // isMainReload is set only when the application reference is not null.
        if (app != null) {
            app.isMainReload = true;
        }
        a.getClass();
    }
}
