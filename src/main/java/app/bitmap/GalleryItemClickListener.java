/*
 * Handles a tap on one gallery image by wrapping it in a one-element list, so the same per-image
 * steps as in GalleryImageSaveTask can run. Without cropping, the image is copied into
 * files/photo, and only its file name is returned as imageName with RESULT_OK. With cropping,
 * CropperActivitry is started through cropLauncher with the image uri, orientation and crop
 * settings, and pendingCount records the image's longer side. A cropType of "self" differs from
 * the other crop case only in leaving out the isOne extra.
 */
package app.bitmap;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import kr.co.cysaria.mylog.activity.CropperActivitry;
import kr.co.cysaria.mylog.gallery.GalleryActivity;

import app.util.AppUtils;
import app.util.BitmapUtils;

public final class GalleryItemClickListener implements AdapterView.OnItemClickListener {
    public final GalleryActivity activity;

    public GalleryItemClickListener(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final GalleryActivity a = activity;
        ArrayList<GalleryImageInfo> tmpImages = new ArrayList<>();
        a.images.get(position).ImageCheckId = "";
        tmpImages.add(a.images.get(position));

        // tmpImages holds only the tapped image, so the loop below runs once and str_img ends as
        // that image's file name.
        if (!a.isCrop) {
            String str_img = "";
            int i = 0;
            while (i < tmpImages.size()) {
                // A missing or empty orientation counts as 0 degrees.
                String orientation = AppUtils.nvl(tmpImages.get(i).Orientation).equals("") ? "0" : tmpImages.get(i).Orientation;
                String orientationPath = tmpImages.get(i).OriImagePath;
                String filePath = a.getFilesDir() + "/photo";
                String ext = "jpg";
                try {
                    ext = BitmapUtils.getfileExtension(a, tmpImages.get(i).ImageUri);
                } catch (Exception ignored) {
                }
                try {
                    // Extensions other than png or jpg, in any letter case, fall back to "jpg",
                    // and so do empty or null ones.
                    if (AppUtils.nvl(ext).equals("") || !(ext.toLowerCase().equals("png") || ext.toLowerCase().equals("jpg"))) {
                        ext = "jpg";
                    }
                    // Here the parts are joined as text, unlike in GalleryImageSaveTask: 5000
                    // seconds and i 0 give "TEMP_CAPTURE_50000.jpg".
                    str_img = "TEMP_CAPTURE_" + (System.currentTimeMillis() / 1000) + i + "." + ext;
                    if (AppUtils.nvl(ext).toLowerCase().equals("png")) {
                        BitmapUtils.SaveBitmapToFileCacheRotate_PNG(a, tmpImages.get(i).ImageUri, filePath, str_img, Integer.parseInt(orientation), a.maxPhotoSize);
                    } else {
                        BitmapUtils.SaveBitmapToFileCacheRotate(a, tmpImages.get(i).ImageUri, filePath, str_img, Integer.parseInt(orientation), a.maxPhotoSize);
                    }
                } catch (Exception e) {
                    // On failure, a plain JPEG is written with seconds and i added as numbers, so
                    // 5000 and 0 give "5000.jpg". If that also fails, str_img is empty.
                    try {
                        str_img = (System.currentTimeMillis() / 1000) + i + ".jpg";
                        BitmapUtils.SaveBitmapToFileCacheRotate(a, tmpImages.get(i).ImageUri, filePath, str_img, Integer.parseInt(orientation), a.maxPhotoSize);
                    } catch (Exception ex) {
                        str_img = "";
                    }
                }
                i++;
            }

            Intent intent = new Intent();
            intent.putExtra("isSticker", a.isSticker);
            // Only the file name is returned, and the file lies under getFilesDir()/photo. An
            // empty name means both save attempts failed, yet the result is still RESULT_OK.
            intent.putExtra("imageName", str_img);
            a.setResult(Activity.RESULT_OK, intent);
            a.finish();
        } else if (AppUtils.nvl(a.cropType).equals("self")) {
            if (tmpImages.size() > 0) {
                Uri ImageUri = tmpImages.get(0).ImageUri;
                String ImageOrientation = AppUtils.nvl(tmpImages.get(0).Orientation).equals("") ? "0" : tmpImages.get(0).Orientation;

                int w = 0;
                int h = 0;
                // Width and height stay 0 if parsing fails. A bad Height alone leaves w parsed and
                // h at 0.
                try {
                    w = Integer.parseInt(tmpImages.get(0).Width);
                    h = Integer.parseInt(tmpImages.get(0).Height);
                } catch (Exception ignored) {
                }
                // pendingCount takes the longer side, e.g. 4000×3000 gives 4000. If Width fails to
                // parse, both sides stay 0 and pendingCount becomes 0.
                if (w > h) {
                    a.pendingCount = w;
                } else {
                    a.pendingCount = h;
                }
                Intent intent = new Intent(a, CropperActivitry.class);
                intent.putExtra("photoUri", ImageUri);
                intent.putExtra("orientation", Integer.parseInt(ImageOrientation));
                // The crop size comes from the activity's settings, not from the tapped image's
                // Width and Height.
                intent.putExtra("imgWidth", a.cropWidth);
                intent.putExtra("imgHeight", a.cropHeight);
                intent.putExtra("isSticker", a.isSticker);
                intent.putExtra("isSquare", a.isSquare);
                // This screen always sends isCardEdit as false and cardRatio as empty.
                intent.putExtra("isCardEdit", false);
                intent.putExtra("cardRatio", "");
                a.cropLauncher.launch(intent);
            }
        } else {
            if (tmpImages.size() > 0) {
                Uri ImageUri = tmpImages.get(0).ImageUri;
                String ImageOrientation = AppUtils.nvl(tmpImages.get(0).Orientation).equals("") ? "0" : tmpImages.get(0).Orientation;

                int w = 0;
                int h = 0;
                try {
                    w = Integer.parseInt(tmpImages.get(0).Width);
                    h = Integer.parseInt(tmpImages.get(0).Height);
                } catch (Exception ignored) {
                }
                if (w > h) {
                    a.pendingCount = w;
                } else {
                    a.pendingCount = h;
                }
                Intent intent = new Intent(a, CropperActivitry.class);
                intent.putExtra("photoUri", ImageUri);
                intent.putExtra("orientation", Integer.parseInt(ImageOrientation));
                // Only this branch passes isOne to the cropper.
                intent.putExtra("isOne", a.isOne);
                intent.putExtra("imgWidth", a.cropWidth);
                intent.putExtra("imgHeight", a.cropHeight);
                intent.putExtra("isSticker", a.isSticker);
                intent.putExtra("isSquare", a.isSquare);
                intent.putExtra("isCardEdit", false);
                intent.putExtra("cardRatio", "");
                a.cropLauncher.launch(intent);
            }
        }
    }
}
