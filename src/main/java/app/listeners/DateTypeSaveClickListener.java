/*
 * Selects date format 6 on DateTypeActivity. The number is stored in the activity, written as the
 * string "6" into dateFormat.data3 and saved through activityHelper. It is also kept as an int in
 * the adCountInfo preferences and in the ThemeSettings singleton. Then the box images are reset
 * and format 6's box gets its on image.
 */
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
        activity.dateFormatType = 6;
        activity.dateFormat.data3 = "6";
        activity.activityHelper.updateDateFormat(activity.dateFormat);
        SharedPreferences adSpf = activity.getSharedPreferences("adCountInfo", 0);
        SharedPreferences.Editor editor = adSpf.edit();
        editor.putInt("dateNotiType", activity.dateFormatType);
        // commit writes synchronously, so the value is stored before ThemeSettings is updated.
        editor.commit();
        ThemeSettings.getInstance().dateNotiType = activity.dateFormatType;
        // resetBoxImages is called before ivFormat6 is set, so the selection image is the last one
        // applied.
        DateTypeActivity.resetBoxImages(activity);
        // iconType 0 selects the _b image; any other value selects the _w image.
        if (activity.iconType == 0) activity.ivFormat6.setImageResource(DrawableIds.box_on1_b);
        else activity.ivFormat6.setImageResource(DrawableIds.box_on1_w);
        AppUtils.showToast(activity, activity.getString(StringResources.save_success), Toast.LENGTH_SHORT);
        if (activity.myLogApplication != null) activity.myLogApplication.isMainReload = true;
    }
}
