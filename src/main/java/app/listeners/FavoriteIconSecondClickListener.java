/*
 * Click listener for the second icon slot of a favorites row; it reads the slot's icon url and
 * name id from rows and finishes the favorites screen with them.
 */
package app.listeners;

import android.view.View;

import app.model.IconData;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.FavoriteIconActivity;

/**
 * 즐겨찾기 리스트에서 2번 아이콘을 선택했을 때 호출되는 클릭 리스너
 */
public final class FavoriteIconSecondClickListener implements View.OnClickListener {

    private final FavoriteIconActivity activity;
    private final int index;

    public FavoriteIconSecondClickListener(FavoriteIconActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // index picks the row in rows; a null icon2 becomes an empty url through nvl.
        String iconUrl = AppUtils.nvl(((IconData) activity.rows.get(index)).icon2);
        int iconNameId = ((IconData) activity.rows.get(index)).iconName2;
        int isFree = ((IconData) activity.rows.get(index)).isFree2;

        FavoriteIconActivity.finishWithAdd(activity, iconUrl, iconNameId);
    }
}
