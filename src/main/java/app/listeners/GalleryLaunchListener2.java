/*
 * Opens the gallery to pick one background photo for the card being edited, with crop and sticker
 * modes off. The pick is launched through bgPhotoLauncher, so the chosen photo returns to that
 * launcher's callback.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import kr.co.cysaria.mylog.activity.CardEditActivity;
import kr.co.cysaria.mylog.gallery.GalleryActivity;

/**
 * 갤러리에서 사진을 선택하는 클릭 리스너입니다.
 */
public final class GalleryLaunchListener2 implements View.OnClickListener {

    public final CardEditActivity activity;

    public GalleryLaunchListener2(CardEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CardEditActivity context = activity;
        // galleryMode is set to 2 before the permission check, so it changes even when the gallery
        // does not open.
        context.galleryMode = 2;
        if (context.checkPermission()) {
            Intent intent = new Intent(context, GalleryActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("isOne", true);
            intent.putExtra("isCrop", false);
            intent.putExtra("cropType", "");
            intent.putExtra("isSticker", false);
            intent.putExtra("isGalleryAllPhoto", context.galleryAllPhoto);
            context.bgPhotoLauncher.launch(intent);
        }
    }
}
