/*
 * A result other than RESULT_OK leaves the grid untouched. On RESULT_OK, the grid is hidden behind
 * the loading text and every selection mark is cleared. The images list is then rebuilt from
 * allImages, and ScrollToTopTask shows the grid again 100 ms later.
 */
package app.bitmap;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import kr.co.cysaria.mylog.gallery.GalleryActivity;

import app.util.AppUtils;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Handles result from "Select bucket" screen:
 * resolves bucketId and reloads matching images in the current gallery grid.
 */
public final class GalleryBucketResultCallback implements ActivityResultCallback<ActivityResult> {
    public final GalleryActivity activity;

    public GalleryBucketResultCallback(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK) return;
        Intent data = result.getData();

        final GalleryActivity a = activity;
        a.gridView.setVisibility(View.GONE);
        a.loadingText.setVisibility(View.VISIBLE);

        // pendingPath keeps the chosen bucket id on the activity; the value "ALL" selects every
        // image.
        a.pendingPath = data.getExtras().getString("bucketId");

        // Clears Check on every image, not only the visible ones, so no selection carries over
        // into the new filter.
        int i = 0;
        while (i < a.allImages.size()) {
            a.allImages.get(i).Check = 0;
            i++;
        }

        if (AppUtils.nvl(a.pendingPath).equals("ALL")) {
            a.images.clear();
            a.images.addAll(a.allImages);
        } else {
            a.images.clear();
            int j = 0;
            // Keeps the images whose BucketImageId equals the parsed id, so "42" leaves only
            // images of bucket 42. A bucket with no images leaves the grid empty.
            while (j < a.allImages.size()) {
                if (a.allImages.get(j).BucketImageId == Long.parseLong(a.pendingPath)) {
                    a.images.add(a.allImages.get(j));
                }
                j++;
            }
        }

        a.imageAdapter.notifyDataSetChanged();
        // Showing the grid and scrolling are deferred 100 ms through ScrollToTopTask, after the
        // adapter change has been signalled.
        a.handler.postDelayed(new ScrollToTopTask(this), 100);
    }
}
