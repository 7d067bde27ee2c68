/*
 * Click listener for the first icon slot of one row in the diary icon list; it reads that slot's
 * url, name id, plus flag and status and finishes the screen with them.
 */
package app.listeners;

import android.view.View;

import app.model.IconData;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryIconActivity;

/**
 * DiaryIconActivity의 아이콘 중 1번 아이콘을 선택했을 때 호출되는 클릭 리스너
 */
public final class DiaryIconClickListener implements View.OnClickListener {

    private final DiaryIconActivity activity;
    private final int index;

    public DiaryIconClickListener(DiaryIconActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // index selects the row in iconRows; a null icon1 becomes an empty url through nvl.
        String iconUrl = AppUtils.nvl(((IconData) activity.iconRows.get(index)).icon1);
        int iconNameId = ((IconData) activity.iconRows.get(index)).iconName1;
        int isPlus = ((IconData) activity.iconRows.get(index)).isPlus1;
        int isFree = ((IconData) activity.iconRows.get(index)).isFree1;
        int status = ((IconData) activity.iconRows.get(index)).status1;

        DiaryIconActivity.finishWithIcon(activity, iconUrl, iconNameId, isPlus, status);
    }
}
