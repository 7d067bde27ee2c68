/*
 * Click listener that hands every click straight to DiaryViewActivity.startEdit, with no checks of
 * its own.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class DiaryEditClickListener implements View.OnClickListener {
    public final DiaryViewActivity activity;

    public DiaryEditClickListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startEdit();
    }
}
