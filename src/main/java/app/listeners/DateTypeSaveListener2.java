/*
 * Click handler that saves date format type 5. It stores the choice in the activity's date format
 * record, the "adCountInfo" preferences and the static ThemeSettings field. It then marks box 5 as
 * selected, shows a success toast and flags the main screen for a reload.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;

import app.res.DrawableIds;
import app.res.StringResources;
import app.util.AppUtils;
import app.util.ThemeSettings;
import kr.co.cysaria.mylog.MyLogApplication;
import kr.co.cysaria.mylog.activity.DateTypeActivity;

public final class DateTypeSaveListener2 implements View.OnClickListener {

    public final DateTypeActivity activity;

    public DateTypeSaveListener2(DateTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DateTypeActivity activity = this.activity;
        activity.dateFormatType = 5;
        // The record holds the type as text, so data3 gets "5" to match the int field.
        activity.dateFormat.data3 = "5";
        activity.activityHelper.updateDateFormat(activity.dateFormat);
        SharedPreferences.Editor editor = activity.getSharedPreferences("adCountInfo", activity.MODE_PRIVATE).edit();
        editor.putInt("dateNotiType", activity.dateFormatType);
        editor.commit();
        ThemeSettings.getInstance();
        ThemeSettings.dateNotiType = activity.dateFormatType;
        // Every box is reset first, so only box 5 ends up checked. iconType 0 picks the _b image
        // and any other value picks the _w one.
        DateTypeActivity.resetBoxImages(activity);
        if (activity.iconType == 0) {
            activity.ivFormat5.setImageResource(DrawableIds.box_on1_b);
        } else {
            activity.ivFormat5.setImageResource(DrawableIds.box_on1_w);
        }
        AppUtils.showToast(activity, activity.getString(StringResources.save_success), 0);
        MyLogApplication app = activity.myLogApplication;
        if (app != null) {
            app.isMainReload = true;
        }
    }
}
