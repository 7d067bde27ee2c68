/*
 * Selects date format type 3. The choice is written to the activity, the stored date format row,
 * the "dateNotiType" preference and ThemeSettings. The boxes are then redrawn, a toast confirms
 * the save, and the main screen is flagged to reload.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import app.res.DrawableIds;
import app.res.StringResources;
import app.util.AppUtils;
import app.util.ThemeSettings;
import kr.co.cysaria.mylog.activity.DateTypeActivity;

public final class DateType3ClickListener implements View.OnClickListener {
    public final DateTypeActivity activity;

    public DateType3ClickListener(DateTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dateFormatType = 3;

        // The format row keeps the type as the string "3" in data3, while the preference and
        // ThemeSettings keep it as an int.
        activity.dateFormat.data3 = "3";
        activity.activityHelper.updateDateFormat(activity.dateFormat);

        SharedPreferences settings = activity.getSharedPreferences("adCountInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("dateNotiType", activity.dateFormatType);
        editor.commit();

        ThemeSettings.getInstance().dateNotiType = activity.dateFormatType;
        // Resetting every box first leaves only format 3's box marked. An iconType of 0 uses the
        // _b image and any other value uses the _w image.
        DateTypeActivity.resetBoxImages(activity);

        if (activity.iconType == 0) {
            activity.ivFormat3.setImageResource(DrawableIds.box_on1_b);
        } else {
            activity.ivFormat3.setImageResource(DrawableIds.box_on1_w);
        }

        AppUtils.showToast(activity, activity.getString(StringResources.save_success), Toast.LENGTH_SHORT);

        if (activity.myLogApplication != null) {
            activity.myLogApplication.isMainReload = true;
        }
    }
}
