/*
 * Finishes ColorSelectActivity with RESULT_OK. Before that, the chosen background and text color
 * pair may be stored as the newest recent color. Any stored row for the same pair is deleted
 * first, so the pair appears once, stamped with the current time.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.model.DataRecord;
import app.res.AnimRes;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.ColorSelectActivity;

/*
 * 색상 선택 완료 시 결과를 저장하고 이전 화면으로 되돌려주기 위한 리스너이다.
 * 선택된 색상을 최근 사용 색상으로 DB에 저장하고 인텐트에 결과를 실어 반환한다.
 */
public final class SaveListener implements View.OnClickListener {
    public final ColorSelectActivity activity;

    public SaveListener(ColorSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Recording is skipped in tab mode 1 and when both colors are empty. One non-empty color
        // is enough to record the pair.
        if (!(activity.tabMode == 1) && (!AppUtils.nvl(activity.selectedColor).equals("") || !AppUtils.nvl(activity.selectedTextColor).equals(""))) {
            // Both values must be at most 7 characters long. For example, "#RRGGBB" has 7
            // characters and is recorded, while "#AARRGGBB" has 9 and is not recorded, though it
            // is still returned below.
            if (AppUtils.nvl(activity.selectedColor).length() <= 7 && AppUtils.nvl(activity.selectedTextColor).length() <= 7) {
                // 최근 사용 색상 등록
                int addColorSeq = activity.colorDatabase.getRecentAddColorCheck(AppUtils.nvl(activity.selectedColor), AppUtils.nvl(activity.selectedTextColor));
                // A positive sequence means the pair is already stored. That row is removed so the
                // insert below becomes the pair's only entry.
                if (addColorSeq > 0) {
                    activity.colorDatabase.deleteRecentColorItem(addColorSeq);
                }

                DataRecord recentColorInfo = new DataRecord();
                recentColorInfo.data1 = "RECENT_COLOR";
                recentColorInfo.data2 = "RECENT_COLOR_INFO";
                recentColorInfo.data3 = AppUtils.nvl(activity.selectedColor);
                recentColorInfo.data4 = AppUtils.nvl(activity.selectedTextColor);
                // The current time is stored in data5, where it marks how recently the pair was
                // used.
                recentColorInfo.data5 = AppUtils.dtCurrent();
                activity.colorDatabase.setMultiInfo2(recentColorInfo);
            }
        }

        // The result is built whether or not the pair was recorded, so the caller always receives
        // tag, flag and both colors.
        Intent i = new Intent();
        i.putExtra("tag", activity.tag);
        i.putExtra("flag", AppUtils.nvl(activity.flag));
        i.putExtra("color", AppUtils.nvl(activity.selectedColor));
        i.putExtra("textColor", AppUtils.nvl(activity.selectedTextColor));
        activity.setResult(Activity.RESULT_OK, i);

        // overridePendingTransition is called right after finish, so the fade applies to closing
        // this screen.
        activity.finish();
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
