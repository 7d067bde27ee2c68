/*
 * Each instance is bound to one row index of the icon list. A click reads that row's third icon
 * slot and ends the icon picker through finishWithIcon.
 */
package app.listeners;

import android.view.View;

import app.model.IconInfo;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryCheckIconActivity;

/**
 * Passes the third icon of the row at {@code position} to
 * {@link DiaryCheckIconActivity#finishWithIcon}.
 */
public final class DiaryIconClickListener5 implements View.OnClickListener {

    private final DiaryCheckIconActivity activity;
    private final int position;

    public DiaryIconClickListener5(DiaryCheckIconActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        DiaryCheckIconActivity act = activity;
        // icon3 goes through nvl before it is passed on. The name id and status3 are passed
        // exactly as stored.
        String icon3 = AppUtils.nvl(((IconInfo)act.rows.get(position)).icon3);
        int iconName3 = ((IconInfo)act.rows.get(position)).iconName3;
        int isPlus3 = ((IconInfo)act.rows.get(position)).isPlus3;
        int isFree3 = ((IconInfo)act.rows.get(position)).isFree3;
        // position must be a valid index into rows, or get() throws IndexOutOfBoundsException.
        DiaryCheckIconActivity.finishWithIcon(act, icon3, iconName3, ((IconInfo)act.rows.get(position)).status3);
    }
}
