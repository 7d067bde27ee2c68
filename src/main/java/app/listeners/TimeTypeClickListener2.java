/*
 * Saves time format 0 on the time-type screen and writes it to each place it is kept: the settings
 * record, the "adCountInfo" preferences and the ThemeSettings singleton. It then refreshes the
 * format boxes, marks the first box as chosen, shows a saved toast and flags the main screen for
 * reload.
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
import kr.co.cysaria.mylog.activity.TimeTypeActivity;

public final class TimeTypeClickListener2 implements View.OnClickListener {
    public final TimeTypeActivity activity;
    public TimeTypeClickListener2(TimeTypeActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View view) {
                        activity.selectedFormat = 0;
                        // The format is stored as a string in data3, so format 0 becomes "0"
                        // before updateTimeFormat writes it.
                        activity.timeFormatInfo.data3 = "" + activity.selectedFormat;
                        activity.settings.updateTimeFormat(activity.timeFormatInfo);

                        SharedPreferences.Editor ed = activity.getSharedPreferences("adCountInfo", Context.MODE_PRIVATE).edit();
                        ed.putInt("timeNotiType", activity.selectedFormat);
                        // commit writes synchronously, so the preference is saved before the
                        // in-memory copy and the UI are updated.
                        ed.commit();
                        ThemeSettings.getInstance().timeNotiType = activity.selectedFormat;
                        // Boxes are refreshed before format1Image is set, so the selected image is
                        // applied last. iconType 0 picks the _b image, and any other value picks
                        // the _w one.
                        TimeTypeActivity.updateFormatBoxes(activity);

                        if(activity.iconType == 0) {
                            activity.format1Image.setImageResource(DrawableIds.box_on1_b);
                        }else {
                            activity.format1Image.setImageResource(DrawableIds.box_on1_w);
                        }

                        //=================================================================================
                        // 안내 메세지
                        //=================================================================================
                        AppUtils.showToast(activity, activity.getString(StringResources.save_success), Toast.LENGTH_SHORT);
                        // app may be null, so the reload flag is set only when it is present.
                        if(activity.app != null) {
                            activity.app.isMainReload   = true;
                        }
    }
}
