/*
 * Selects date display format 7 and stores it in the activity's date format record, the
 * adCountInfo preferences and ThemeSettings, then marks format 7's box and asks the main screen to
 * reload.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;

import app.res.DrawableIds;
import app.res.StringResources;
import app.util.AppUtils;
import app.util.ThemeSettings;
import kr.co.cysaria.mylog.activity.DateTypeActivity;

/**
 * DateTypeActivity — 날짜 표시 형식 7번 선택
 */
public final class DateTypeSevenClickListener implements View.OnClickListener {
    private final DateTypeActivity activity;

    public DateTypeSevenClickListener(DateTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dateFormatType = 7;
        activity.dateFormat.data3 = "7";
        activity.activityHelper.updateDateFormat(activity.dateFormat);

        // Persisted under dateNotiType with commit(), which writes synchronously before the toast
        // is shown.
        SharedPreferences pref = activity.getSharedPreferences("adCountInfo", 0);
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt("dateNotiType", activity.dateFormatType);
        edit.commit();

        ThemeSettings.getInstance();
        ThemeSettings.dateNotiType = activity.dateFormatType;

        // All boxes are reset first so only format 7 shows as selected; iconType 0 picks the
        // box_on1_b image, any other value box_on1_w.
        DateTypeActivity.resetBoxImages(activity);

        if (activity.iconType == 0) activity.ivFormat7.setImageResource(DrawableIds.box_on1_b);
        else activity.ivFormat7.setImageResource(DrawableIds.box_on1_w);

        AppUtils.showToast(activity, activity.getString(StringResources.save_success), 0);
        if (activity.myLogApplication != null) activity.myLogApplication.isMainReload = true;
    }
}
