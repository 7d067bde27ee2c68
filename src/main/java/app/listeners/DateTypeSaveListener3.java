/*
 * Saves date format type 8 on click: it updates the in-memory format and the database helper,
 * persists the value in the "adCountInfo" preferences, mirrors it into ThemeSettings, and redraws
 * the option boxes with format 8 checked.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import app.res.DrawableIds;
import app.res.StringResources;
import app.util.AppUtils;
import app.util.ThemeSettings;

import kr.co.cysaria.mylog.MyLogApplication;
import kr.co.cysaria.mylog.activity.DateTypeActivity;

public final class DateTypeSaveListener3 implements View.OnClickListener {
    public final DateTypeActivity activity;

    public DateTypeSaveListener3(DateTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dateFormatType = 8;
        activity.dateFormat.data3 = "8";
        activity.activityHelper.updateDateFormat(activity.dateFormat);
        SharedPreferences prefs = activity.getSharedPreferences("adCountInfo", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("dateNotiType", activity.dateFormatType);
        // commit() writes synchronously, so the stored value is on disk before the toast appears.
        editor.commit();
        ThemeSettings.getInstance();
        ThemeSettings.dateNotiType = activity.dateFormatType;
        // All boxes are reset first, so only ivFormat8 ends up in the on state; iconType 0 selects
        // the b image, any other value the w image.
        DateTypeActivity.resetBoxImages(activity);
        if (activity.iconType == 0) {
            activity.ivFormat8.setImageResource(DrawableIds.box_on1_b);
        } else {
            activity.ivFormat8.setImageResource(DrawableIds.box_on1_w);
        }
        AppUtils.showToast(activity, activity.getString(StringResources.save_success), Toast.LENGTH_SHORT);
        MyLogApplication app = activity.myLogApplication;
        // The main screen is flagged for reload only when the application reference is non-null.
        if (app != null) {
            app.isMainReload = true;
        }
    }
}
