/*
 * Selects time format 3, shown as the fourth box, and saves it in three places: the settings store
 * through timeFormatInfo, the adCountInfo preferences under timeNotiType, and the shared
 * ThemeSettings instance. It then redraws the boxes, marks the fourth box as on in the current
 * icon color, shows a success toast and sets the application's isMainReload flag.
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
import kr.co.cysaria.mylog.activity.TimeTypeActivity;

// 4번 항목 선택
public final class TimeTypeSelectListener implements View.OnClickListener {
    public final TimeTypeActivity activity;

    public TimeTypeSelectListener(TimeTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectedFormat = 3;
        // data3 holds the same index as a string, so the stored record agrees with selectedFormat.
        activity.timeFormatInfo.data3 = "3";
        activity.settings.updateTimeFormat(activity.timeFormatInfo);

        SharedPreferences pref = activity.getSharedPreferences("adCountInfo", 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("timeNotiType", activity.selectedFormat);
        // commit writes synchronously, so the value is saved before the UI updates below run.
        editor.commit();

        ThemeSettings.getInstance().timeNotiType = activity.selectedFormat;

        // The fourth image is set after the shared box update, so this box ends with the on
        // drawable.
        TimeTypeActivity.updateFormatBoxes(activity);
        // iconType 0 selects the _b drawable; any other value selects the _w drawable.
        if (activity.iconType == 0) {
            activity.format4Image.setImageResource(DrawableIds.box_on1_b);
        } else {
            activity.format4Image.setImageResource(DrawableIds.box_on1_w);
        }

        AppUtils.showToast(activity, activity.getString(StringResources.save_success), Toast.LENGTH_SHORT);

        // app may be null; the reload flag is set only when it is present.
        if (activity.app != null) {
            activity.app.isMainReload = true;
        }
    }
}
