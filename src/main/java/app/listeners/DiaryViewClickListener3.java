/*
 * Click handler holding no state beyond its activity; each tap on its view calls the diary view's
 * openImagePicker.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class DiaryViewClickListener3 implements View.OnClickListener {
    public final DiaryViewActivity activity;

    public DiaryViewClickListener3(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.openImagePicker();
    }
}
