/*
 * Runs after a bucket filter has been applied. It shows the grid again, hides the loading text and
 * smoothly scrolls the grid back to its first item.
 */
package app.bitmap;

import android.view.View;

public final class ScrollToTopTask implements Runnable {
    public final GalleryBucketResultCallback owner;

    public ScrollToTopTask(GalleryBucketResultCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.gridView.setVisibility(View.VISIBLE);
        owner.activity.loadingText.setVisibility(View.GONE);
        owner.activity.gridView.smoothScrollToPosition(0);
    }
}
