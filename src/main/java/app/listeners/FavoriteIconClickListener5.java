/*
 * Click handler for one favorite icon row: it reads the icon code and name id from rows at the
 * index fixed at construction and finishes the activity with them through finishWithAdd.
 */
package app.listeners;

import android.view.View;

import app.util.AppUtils;

import kr.co.cysaria.mylog.activity.FavoriteIconActivity;

public final class FavoriteIconClickListener5 implements View.OnClickListener {
    public final FavoriteIconActivity activity;
    public final int index;

    public FavoriteIconClickListener5(FavoriteIconActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // index must still be valid in rows when the click arrives, or get throws
        // IndexOutOfBoundsException.
        String iconCode = AppUtils.nvl(activity.rows.get(index).icon4);
        int iconName4 = activity.rows.get(index).iconName4;
        int isFree4 = activity.rows.get(index).isFree4;
        FavoriteIconActivity.finishWithAdd(activity, iconCode, iconName4);
    }
}
