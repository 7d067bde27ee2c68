/*
 * Click listener for one favorite icon row: on click it passes that row's icon1, run through
 * AppUtils.nvl, and iconName1 to FavoriteIconActivity.finishWithAdd.
 */
package app.listeners;

import android.view.View;

import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.FavoriteIconActivity;

// 즐겨찾기 아이콘 항목 클릭 → 선택한 아이콘 전달
public final class FavoriteIconClickListener4 implements View.OnClickListener {
    public final FavoriteIconActivity activity;
    /**
     * Row position fixed at construction; it must still be a valid index in activity.rows when
     * clicked.
     */
    public final int index;
    public FavoriteIconClickListener4(FavoriteIconActivity activity, int i) { this.activity = activity; this.index = i; }
    @Override public void onClick(View v) {
        FavoriteIconActivity.finishWithAdd(activity,
                AppUtils.nvl(activity.rows.get(index).icon1) ,
                activity.rows.get(index).iconName1
        );
    }
}
