/*
 * Saves time format 1 as the notification time type. The value goes to the settings record, to
 * shared preferences under timeNotiType, and to the ThemeSettings singleton. The format boxes are
 * then redrawn, the second box is marked on in the black or white icon variant, and a toast
 * confirms.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.res.DrawableIds;
import app.res.StringResources;
import app.util.AppUtils;
import app.util.ThemeSettings;

import kr.co.cysaria.mylog.MyLogApplication;
import kr.co.cysaria.mylog.activity.TimeTypeActivity;

public final class TimeTypeSaveListener implements View.OnClickListener {
    public final TimeTypeActivity activity;

    public TimeTypeSaveListener(TimeTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TimeTypeActivity act = activity;
        act.selectedFormat = 1;
        act.timeFormatInfo.data3 = "1";
        act.settings.updateTimeFormat(act.timeFormatInfo);
        SharedPreferences pref = act.getSharedPreferences("adCountInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("timeNotiType", act.selectedFormat);
        // commit writes synchronously, so the preference is stored before the in-memory copy and
        // the screen are updated.
        editor.commit();
        ThemeSettings.getInstance().timeNotiType = act.selectedFormat;
        TimeTypeActivity.updateFormatBoxes(act);
        if (act.iconType == 0) {
            act.format2Image.setImageResource(DrawableIds.box_on1_b);
        } else {
            act.format2Image.setImageResource(DrawableIds.box_on1_w);
        }
        AppUtils.showToast(act, act.getString(StringResources.save_success), 0);
        MyLogApplication app = act.app;
        // Flags the main screen for reload, but only when the application object is present.
        if (app != null) {
            app.isMainReload = true;
        }
    }
}
