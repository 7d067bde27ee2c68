/*
 * Closes the bucket screen without setting a result here, so the caller gets RESULT_CANCELED,
 * which GalleryBucketResultCallback ignores.
 */
package app.bitmap;

import android.view.View;

import kr.co.cysaria.mylog.gallery.BucketActivity;

public final class BucketFinishListener implements View.OnClickListener {
    public final BucketActivity activity;

    public BucketFinishListener(BucketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
