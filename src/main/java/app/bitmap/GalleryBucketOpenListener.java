/*
 * Opens the bucket picker through pickLauncher. The chosen bucket comes back as the bucketId
 * extra, which GalleryBucketResultCallback reads to filter the grid.
 */
package app.bitmap;

import android.content.Intent;
import android.view.View;

import kr.co.cysaria.mylog.gallery.BucketActivity;
import kr.co.cysaria.mylog.gallery.GalleryActivity;

public final class GalleryBucketOpenListener implements View.OnClickListener {
    public final GalleryActivity activity;

    public GalleryBucketOpenListener(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, BucketActivity.class);
        // CLEAR_TOP together with SINGLE_TOP brings an existing picker forward instead of stacking
        // a second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.pickLauncher.launch(intent);
    }
}
