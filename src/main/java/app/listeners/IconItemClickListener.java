/*
 * Returns the first icon of the clicked row to the caller. It reads the row at the stored position
 * and passes its icon path, name id and status to finishWithIcon.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryCheckIconActivity;
import app.model.IconInfo;
import app.util.AppUtils;

public final class IconItemClickListener implements View.OnClickListener {

    public final DiaryCheckIconActivity activity;
    public final int position;

    public IconItemClickListener(DiaryCheckIconActivity activityRef, int positionRef) {
        activity = activityRef;
        position = positionRef;
    }

    @Override
    public void onClick(View view) {
        DiaryCheckIconActivity activity = this.activity;
        // The position is fixed when the listener is created, so it must still be a valid index
        // into rows when the click arrives.
        int index = position;
        String icon = AppUtils.nvl(((IconInfo) activity.rows.get(index)).icon1);
        int iconName = ((IconInfo) activity.rows.get(index)).iconName1;
        int isPlus = ((IconInfo) activity.rows.get(index)).isPlus1;
        int isFree = ((IconInfo) activity.rows.get(index)).isFree1;
        int status = ((IconInfo) activity.rows.get(index)).status1;
        DiaryCheckIconActivity.finishWithIcon(activity, icon, iconName, status);
    }
}
