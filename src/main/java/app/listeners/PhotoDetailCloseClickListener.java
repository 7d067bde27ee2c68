package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.PhotoDetailActivity;

/**
 * Closes the photo detail screen when the attached view is clicked, by finishing the activity
 * given to the constructor.
 */
public final class PhotoDetailCloseClickListener
        implements View.OnClickListener {

    public final PhotoDetailActivity activity;

    public PhotoDetailCloseClickListener(PhotoDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.finish();
    }
}
