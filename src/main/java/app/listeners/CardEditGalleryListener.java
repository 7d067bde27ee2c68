/*
 * Click handler on the card edit screen that opens the gallery to pick one cropped photo as a
 * sticker. Before launching, it hides the text options and sets galleryMode to 1. The gallery only
 * opens when the activity's permission check passes, and its result goes back through
 * stickerPhotoLauncher.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import kr.co.cysaria.mylog.activity.CardEditActivity;
import kr.co.cysaria.mylog.gallery.GalleryActivity;

public final class CardEditGalleryListener implements View.OnClickListener {
    public final CardEditActivity activity;

    public CardEditGalleryListener(CardEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int defaultInt = CardEditActivity.DEFAULT_INT;
        CardEditActivity a = activity;
        // The text options are hidden and galleryMode is set before the permission check, so both
        // changes stay even when permission is missing and nothing is launched.
        a.setTextOptionsVisible(false);
        a.galleryMode = 1;
        if (a.checkPermission()) {
            Intent intent = new Intent(a, GalleryActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // These extras ask for a single photo with cropping in sticker mode and an empty
            // cropType; isGalleryAllPhoto passes the activity's current galleryAllPhoto setting
            // through.
            intent.putExtra("isOne", true);
            intent.putExtra("isCrop", true);
            intent.putExtra("cropType", "");
            intent.putExtra("isSticker", true);
            intent.putExtra("isGalleryAllPhoto", a.galleryAllPhoto);
            a.stickerPhotoLauncher.launch(intent);
        }
    }
}
