/*
 * Glide target for the card editor. When a bitmap arrives, it is cropped to a square and written
 * as a temporary JPEG in the given directory. That file is then loaded back into the card image
 * with rounded corners, and its name is added to the activity's createdPhotoNames.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.util.BitmapUtils;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.CardEditActivity;
import com.bumptech.glide.request.RequestOptions;

public final class CardEditImageLoadCallback extends com.bumptech.glide.request.target.CustomTarget {
    public final CardEditActivity activity;
    public final String path;

    /**
     * Glide calls this untyped overload, which casts the resource to Bitmap and forwards it.
     */
    @Override
    public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
        onResourceReady((Bitmap) resource, transition);
    }

    public void onResourceReady(Bitmap bitmap, com.bumptech.glide.request.transition.Transition transition) {
        // A zero width or height returns early, because a crop with side 0 cannot be created.
        if (bitmap.getWidth() == 0) return;
        if (bitmap.getHeight() == 0) return;
        // Crops a square from the top-left corner with side equal to the smaller of width and
        // height. For example, 1080×1920 becomes 1080×1080.
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap cropped = android.graphics.Bitmap.createBitmap(bitmap, 0, 0, side, side);
        // The name is built from whole seconds, so two crops within the same second produce the
        // same file name.
        String fileName = "TEMP_" + System.currentTimeMillis() / 1000L + ".jpg";
        CardEditActivity activity = this.activity;
        activity.createdPhotoNames.add(fileName);
        BitmapUtils.saveImageFile(cropped, this.path, fileName);
        // 15 dp is converted to pixels and used as the radius for all four corners.
        int corner = (int) AppUtils.dpToPixel(activity, 15);
        float radius = (float) corner;
        com.bumptech.glide.Glide.with(activity)
            .load("file://" + this.path + "/" + fileName)
            .apply(new RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners(radius, radius, radius, radius)))
            .into(activity.cardImage);
    }

    public CardEditImageLoadCallback(CardEditActivity activity, String path) {
        super();
        this.activity = activity;
        this.path = path;
    }

    public void onLoadCleared(Drawable cleared) { }
}
