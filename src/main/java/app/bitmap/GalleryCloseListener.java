/*
 * Closes the gallery without setting a result here, so the caller gets RESULT_CANCELED unless a
 * result was set earlier.
 */
package app.bitmap;

import android.view.View;

import kr.co.cysaria.mylog.gallery.GalleryActivity;

public final class GalleryCloseListener implements View.OnClickListener {
    public final GalleryActivity activity;

    public GalleryCloseListener(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
