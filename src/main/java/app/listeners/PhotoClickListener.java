/*
 * Photo button of FolderEditActivity: it hides the keyboard and, only when checkPermission returns
 * true, opens GalleryActivity through photoLauncher, so the pick comes back to that launcher's
 * callback.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import kr.co.cysaria.mylog.activity.FolderEditActivity;
import kr.co.cysaria.mylog.gallery.GalleryActivity;

public final class PhotoClickListener implements View.OnClickListener {
    public final FolderEditActivity activity;

    public PhotoClickListener(FolderEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FolderEditActivity a = activity; {
            a.hideKeyboard();

            if (a.checkPermission()) {
                Intent intent = new Intent(a, GalleryActivity.class);
                // Reuses a gallery already on top of the task instead of stacking a second one.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // Asks for one photo, cropped to a 500 by 500 square with no sticker;
                // photoPermissionGranted is passed through as isGalleryAllPhoto.
                intent.putExtra("isOne", true);
                intent.putExtra("isCrop", true);
                intent.putExtra("cropType", "self");
                intent.putExtra("isSticker", false);
                intent.putExtra("cropWidth", 500);
                intent.putExtra("cropHeight", 500);
                intent.putExtra("isGalleryAllPhoto", a.photoPermissionGranted);
                intent.putExtra("isSquare", true);
                a.photoLauncher.launch(intent);
            }
        }
    }
}
