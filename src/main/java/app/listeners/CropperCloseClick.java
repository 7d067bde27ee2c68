/*
 * Finishes the cropper screen when clicked, without setting a result or doing any other work here.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.CropperActivitry;

/**
 * Closes the cropper screen.
 */
public final class CropperCloseClick implements View.OnClickListener {
    public final CropperActivitry activity;

    public CropperCloseClick(CropperActivitry activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
