/*
 * Handles a tap on the fourth icon of one row in DiaryCheckIconActivity. It reads that row's icon4
 * text through AppUtils.nvl, plus its iconName4 and status4, and hands them to the static
 * finishWithIcon.
 */
package app.listeners;

import android.view.View;

import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryCheckIconActivity;

// DiaryCheckIconActivity 목록 행의 네 번째 아이콘 클릭 핸들러
public final class DiaryCheckIconClickListener implements View.OnClickListener {
    public final DiaryCheckIconActivity activity;
    /**
     * Index into activity.rows fixed when the listener is created. The row is read again at click
     * time, so the index must still be in range then.
     */
    public final int position;
    public DiaryCheckIconClickListener(DiaryCheckIconActivity activity, int position) { this.activity = activity; this.position = position; }
    @Override
    public void onClick(View view) {
        String icon4 = AppUtils.nvl(activity.rows.get(position).icon4);
        int iconName4 = activity.rows.get(position).iconName4;
        int isPlus4 = activity.rows.get(position).isPlus4;
        int isFree4 = activity.rows.get(position).isFree4;
        DiaryCheckIconActivity.finishWithIcon(
                activity,
                icon4,
                iconName4,
                activity.rows.get(position).status4
        );
    }
}
