/*
 * Confirms the multi-image selection. It replaces any open progress dialog with a new one, then
 * schedules GalleryImageSaveTask 100 ms later, so copying starts only after this click returns.
 */
package app.bitmap;

import android.view.View;

import kr.co.cysaria.mylog.gallery.GalleryActivity;

import app.util.ProgressDialogHelper;

public final class GalleryDoneClickListener implements View.OnClickListener {
    public final GalleryActivity activity;

    public GalleryDoneClickListener(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GalleryActivity a = activity;
        // Each step has its own try, so a failure while dismissing or showing a dialog does not
        // stop the save from being scheduled.
        try {
            if (a.preferences != null) {
                a.preferences.dismiss();
            }
        } catch (Exception ignored) {
        }

        try {
            a.preferences = ProgressDialogHelper.show(a, "", "", true, true, null);
        } catch (Exception ignored) {
        }

        try {
            a.handler.postDelayed(new GalleryImageSaveTask(this), 100);
        } catch (Exception ignored) {
        }
    }
}
