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

/**
 * Click listener that makes date format 9 the current one. It updates the activity's format record
 * and saves it through activityHelper, then stores the type in preferences and the ThemeSettings
 * singleton. It redraws the selection boxes and flags the main screen for a reload.
 */
public final class SetDateType9Listener implements View.OnClickListener {

	public final DateTypeActivity activity;

	public SetDateType9Listener(DateTypeActivity activity) { this.activity = activity; }


	@Override
	public void onClick(View v) {

		DateTypeActivity a = this.activity;

		a.dateFormatType = 9;

		// data3 holds the type as text, "9" for type 9.
		a.dateFormat.data3 = "9";

		// DB 업데이트
		a.activityHelper.updateDateFormat(a.dateFormat);

		SharedPreferences appPreferences = a.getSharedPreferences("adCountInfo", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = appPreferences.edit();
		editor.putInt("dateNotiType", a.dateFormatType);
		// commit writes synchronously, so the stored type is on disk before the boxes are redrawn.
		editor.commit();

		ThemeSettings.getInstance().dateNotiType= a.dateFormatType;

		DateTypeActivity.resetBoxImages(a);

		// iconType 0 picks the _b box image; any other value picks _w.
		if(a.iconType == 0) a.ivFormat9.setImageResource(DrawableIds.box_on1_b);
		else a.ivFormat9.setImageResource(DrawableIds.box_on1_w);

		AppUtils.showToast(a, a.getString(StringResources.save_success), Toast.LENGTH_SHORT);

		if(a.myLogApplication != null) {
			a.myLogApplication.isMainReload = true;
		}
	}
}
