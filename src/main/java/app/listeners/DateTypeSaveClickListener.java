package app.listeners;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import app.res.DrawableIds;
import app.res.StringResources;
import app.util.AppUtils;
import app.util.ThemeSettings;
import kr.co.cysaria.mylog.activity.DateTypeActivity;

// 날짜 표시 형식 6 저장 → 설정 반영, 아이콘 갱신, 메인 화면 다시 읽기 표시
public final class DateTypeSaveClickListener implements View.OnClickListener {
    public final DateTypeActivity activity;
    public DateTypeSaveClickListener(DateTypeActivity activity) { this.activity = activity; }
    @Override public void onClick(View v) {
        // Format 6 is stored in three places: data3 as "6" in the database, the "adCountInfo"
        // preferences, and ThemeSettings. These must agree.
        activity.dateNotiType = 6;
        activity.dateRecord.data3 = "6";
        activity.dbManager.updateDateFormat(activity.dateRecord);
        SharedPreferences adSpf = activity.getSharedPreferences("adCountInfo", 0);
        SharedPreferences.Editor editor = adSpf.edit();
        editor.putInt("dateNotiType", activity.dateNotiType);
        // commit writes synchronously, so the value is stored before the screen refreshes.
        editor.commit();
        ThemeSettings.getInstance().dateNotiType = activity.dateNotiType;
        DateTypeActivity.applyDateType(activity);
        // bgType 0 picks the _b icon. Any other value picks _w.
        if (activity.bgType == 0) activity.stateIcon.setImageResource(DrawableIds.box_on1_b);
        else activity.stateIcon.setImageResource(DrawableIds.box_on1_w);
        AppUtils.showToast(activity, activity.getString(StringResources.save_success), Toast.LENGTH_SHORT);
        // The main screen reload is flagged only when app is not null.
        if (activity.app != null) activity.app.isMainReload = true;
    }
}
