/*
 * Hides the text options and records photo pick type 1. Only if the activity's permission check
 * passes does it open the gallery, through the activity's result launcher, for a single cropped
 * photo used as a sticker.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;
import kr.co.cysaria.mylog.gallery.GalleryActivity;

public final class GalleryLaunchListener implements View.OnClickListener {

    public final DiaryViewActivity activity;

    public GalleryLaunchListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setTextOptionsVisible(false);
        // The pick type is set before the permission check, so it stays 1 even when the gallery
        // does not open.
        activity.photoPickType = 1;
        if (activity.checkPermission()) {
            Intent intent = new Intent(activity, GalleryActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("isOne", true);
            intent.putExtra("isCrop", true);
            intent.putExtra("cropType", "");
            intent.putExtra("isSticker", true);
            // The activity's all-photo flag is passed through unchanged, so the gallery follows
            // the activity's current setting.
            intent.putExtra("isGalleryAllPhoto", activity.isGalleryAllPhoto);
            activity.galleryLauncher.launch(intent);
        }
    }
}
