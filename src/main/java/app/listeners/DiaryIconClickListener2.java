/*
 * Click handler for the second icon in an icon row: reads that row's second-column fields and
 * passes icon, name, plus flag and status to DiaryIconActivity.finishWithIcon.
 */
package app.listeners;

import android.view.View;

import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryIconActivity;

public final class DiaryIconClickListener2 implements View.OnClickListener {
    private final DiaryIconActivity owner;
    /**
     * The row index is fixed at construction; the row itself is read from iconRows at click time.
     */
    private final int position;

    public DiaryIconClickListener2(DiaryIconActivity owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        String icon = AppUtils.nvl(owner.iconRows.get(position).icon2);
        int iconName2 = owner.iconRows.get(position).iconName2;
        int isPlus2 = owner.iconRows.get(position).isPlus2;
        int isFree2 = owner.iconRows.get(position).isFree2;
        int status2 = owner.iconRows.get(position).status2;

        DiaryIconActivity.finishWithIcon(owner, icon, iconName2, isPlus2, status2);
    }
}
