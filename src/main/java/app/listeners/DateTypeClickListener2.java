/*
 * Selects date format 4 on click. It records the choice on the activity and its dateFormat record,
 * saves it through the activity helper, and writes it under "dateNotiType" in the "adCountInfo"
 * preferences. It also mirrors the value into the static ThemeSettings field. It then redraws the
 * selection boxes, shows a save toast and flags the main screen for reload.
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
import kr.co.cysaria.mylog.MyLogApplication;
import kr.co.cysaria.mylog.activity.DateTypeActivity;

public final class DateTypeClickListener2 implements View.OnClickListener {

    public final DateTypeActivity activity;

    public DateTypeClickListener2(DateTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dateFormatType = 4;
        activity.dateFormat.data3 = "4";
        activity.activityHelper.updateDateFormat(activity.dateFormat);
        SharedPreferences.Editor editor = activity.getSharedPreferences("adCountInfo", Context.MODE_PRIVATE).edit();
        editor.putInt("dateNotiType", activity.dateFormatType);
        // commit() writes synchronously, so the stored value is on disk before the toast appears.
        editor.commit();
        ThemeSettings.getInstance();
        // dateNotiType is a static field, so the getInstance() result above is not used for this
        // assignment.
        ThemeSettings.dateNotiType = activity.dateFormatType;

        DateTypeActivity.resetBoxImages(activity);

        // An iconType of 0 picks the _b checked-box drawable; any other value picks the _w one.
        if(activity.iconType == 0) {
            activity.ivFormat4.setImageResource(DrawableIds.box_on1_b);
        }
        else {
            activity.ivFormat4.setImageResource(DrawableIds.box_on1_w);
        }

        AppUtils.showToast(activity, activity.getString(StringResources.save_success), Toast.LENGTH_SHORT);

        MyLogApplication app = activity.myLogApplication;
        // When myLogApplication is null, no reload flag is set.
        if(app != null) {
            app.isMainReload = true;
        }
    }
}
