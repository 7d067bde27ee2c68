/*
 * Click listener that opens the diary view's action menu by passing its activity to the static
 * DiaryViewActivity.showActionMenu.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class DiaryViewShareListener2 implements View.OnClickListener {
    public final DiaryViewActivity activity;

    public DiaryViewShareListener2(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DiaryViewActivity.showActionMenu(this.activity);
    }
}
