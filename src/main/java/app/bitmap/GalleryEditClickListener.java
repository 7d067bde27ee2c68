package app.bitmap;

import android.view.View;

import androidx.core.app.ActivityCompat;

import kr.co.cysaria.mylog.gallery.GalleryActivity;

/**
 * With access to selected photos only (API 34+), asks again so the user can change the photos the
 * app may see.
 */
public final class GalleryEditClickListener implements View.OnClickListener {
    public final GalleryActivity activity;

    public GalleryEditClickListener(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Both permissions are requested together. Request code 2 marks this request in
        // onRequestPermissionsResult.
        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"}, 2);
    }
}
