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
        // Type 7 is written to the DB record (as "7"), the preferences and ThemeSettings, so all
        // three agree.
        activity.dateNotiType = 7;
        activity.dateFormatRecord.data3 = "7";
        activity.dbHelper.updateDateFormat(activity.dateFormatRecord);

        SharedPreferences pref = activity.getSharedPreferences("adCountInfo", 0);
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt("dateNotiType", activity.dateNotiType);
        // commit writes synchronously before the UI is updated.
        edit.commit();

        ThemeSettings.getInstance();
        ThemeSettings.dateNotiType = activity.dateNotiType;

        // All check icons are reset before the chosen one is marked, so only one is shown checked.
        DateTypeActivity.resetCheckIcons(activity);

        // themeType 0 uses the dark box icon, any other value the white one.
        if (activity.themeType == 0) activity.typeSevenCheck.setImageResource(DrawableIds.box_on1_b);
        else activity.typeSevenCheck.setImageResource(DrawableIds.box_on1_w);

        AppUtils.showToast(activity, activity.getString(StringResources.save_success), 0);
        // Flags the main screen to reload so it picks up the new date format.
        if (activity.application != null) activity.application.isMainReload = true;
    }
}
