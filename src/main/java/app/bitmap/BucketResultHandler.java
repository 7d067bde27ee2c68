/*
 * Handles messages for the bucket screen. LISTVIEW_RELOAD shows the loaded items. What 1000,
 * posted by the row click listeners, returns the picked bucket id to the caller and closes the
 * screen.
 */
package app.bitmap;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import kr.co.cysaria.mylog.gallery.BucketActivity;

public final class BucketResultHandler extends Handler {
    public final BucketActivity activity;

    public BucketResultHandler(BucketActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Swaps the loading text for the list and pushes activity.items into the adapter before
        // notifying, so the list redraws with the new data.
        if (msg.what == BucketActivity.LISTVIEW_RELOAD) {
            activity.listView.setVisibility(View.VISIBLE);
            activity.loadingText.setVisibility(View.GONE);
            activity.adapter.setListData(activity.items);
            activity.adapter.notifyDataSetChanged();
            return;
        }
        if (msg.what == 1000) {
            String bucketId = "";
            int idx = msg.arg1;
            // Bucket id 0 stands for the all-images row and is returned as "ALL". Any other id
            // becomes its decimal text, e.g. 123 gives "123", which GalleryBucketResultCallback
            // parses back into a number.
            if (activity.items.get(idx).BucketImageId == 0) {
                bucketId = "ALL";
            } else {
                bucketId = Long.toString(activity.items.get(idx).BucketImageId);
            }

            Intent intent = new Intent();
            intent.putExtra("bucketId", bucketId);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }
}
