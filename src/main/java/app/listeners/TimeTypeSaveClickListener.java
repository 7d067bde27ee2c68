/*
 * Saves the format choice tied to this button on the time format screen. It stores the value 2 in
 * the activity, the format record, shared preferences and the ThemeSettings static field. It then
 * refreshes the option boxes, marks this option as on, shows a toast and asks the main screen to
 * reload.
 */
package app.listeners;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;

import app.model.DataRecord;
import app.res.DrawableIds;
import app.res.StringResources;
import app.util.AppUtils;
import app.util.ThemeSettings;
import kr.co.cysaria.mylog.activity.TimeTypeActivity;

/**
 * TimeTypeActivity 시간 포맷(3번) 저장 클릭 리스너
 */
public final class TimeTypeSaveClickListener implements View.OnClickListener {
	private final TimeTypeActivity activity;

	public TimeTypeSaveClickListener(TimeTypeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		TimeTypeActivity activity = this.activity;
		// This option is stored as 2 both in selectedFormat and, as the string "2", in data3 of
		// the record.
		activity.selectedFormat = 2;
		DataRecord format = activity.timeFormatInfo;
		format.data3 = "2";
		activity.settings.updateTimeFormat(format);
		// The same value is also mirrored into the "adCountInfo" preferences as "timeNotiType";
		// commit writes synchronously before continuing.
		SharedPreferences.Editor spAdEditor = activity.getSharedPreferences("adCountInfo", Activity.MODE_PRIVATE).edit();
		spAdEditor.putInt("timeNotiType", activity.selectedFormat);
		spAdEditor.commit();
		// getInstance is called before the static timeNotiType field is written.
		ThemeSettings.getInstance();
		ThemeSettings.timeNotiType = activity.selectedFormat;
		// The boxes are refreshed first, then only this option's image is set to an "on" state.
		TimeTypeActivity.updateFormatBoxes(activity);
		// iconType 0 selects the _b image; any other value selects the _w image.
		if (activity.iconType == 0) {
			activity.format3Image.setImageResource(DrawableIds.box_on1_b);
		} else {
			activity.format3Image.setImageResource(DrawableIds.box_on1_w);
		}
		AppUtils.showToast(activity, activity.getString(StringResources.save_success), 0);
		// The reload flag is set only when the app reference is non-null.
		if (activity.app != null) {
			activity.app.isMainReload = true;
		}
		activity.getClass();
	}
}
