/*
 * Copies every checked gallery image into the app's files/photo folder, rotated by its stored
 * orientation and limited by maxPhotoSize. It collects the saved paths and dismisses the progress
 * dialog. It then returns the paths as selectImageArr with RESULT_OK and closes the gallery. It
 * runs from GalleryDoneClickListener and uses that listener's activity.
 */
package app.bitmap;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

import kr.co.cysaria.mylog.gallery.GalleryActivity;

import app.util.AppUtils;
import app.util.BitmapUtils;

public final class GalleryImageSaveTask implements Runnable {
    public final GalleryDoneClickListener owner;

    public GalleryImageSaveTask(GalleryDoneClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        GalleryActivity a = owner.activity;
        ArrayList<String> arr_select = new ArrayList<>();
        int idx = 0;
        while (idx < a.checkedImages.size()) {
            // A missing or empty orientation counts as 0 degrees.
            String orientation = AppUtils.nvl(a.checkedImages.get(idx).Orientation).equals("") ? "0" : a.checkedImages.get(idx).Orientation;
            String orientationPath = a.checkedImages.get(idx).OriImagePath;
            String filePath = a.getFilesDir() + "/photo";
            String ext = "jpg";
            // If the extension cannot be read, the default "jpg" stays.
            try {
                ext = BitmapUtils.getfileExtension(a, a.checkedImages.get(idx).ImageUri);
            } catch (Exception ignored) {
            }
            try {
                // Only png or jpg, in any letter case, are kept; empty, null or other values such
                // as "jpeg" or "gif" become "jpg".
                if (AppUtils.nvl(ext).equals("") || !(ext.toLowerCase().equals("png") || ext.toLowerCase().equals("jpg"))) {
                    ext = "jpg";
                }
                // Seconds and index are added as numbers before "." joins them, so 5000 seconds
                // with idx 2 gives "5002.jpg". An extension of "PNG" keeps its case in the name
                // but still takes the PNG save path.
                String str_img = (System.currentTimeMillis() / 1000) + idx + "." + ext;
                if (AppUtils.nvl(ext).toLowerCase().equals("png")) {
                    BitmapUtils.SaveBitmapToFileCacheRotate_PNG(a, a.checkedImages.get(idx).ImageUri, filePath, str_img, Integer.parseInt(orientation), a.maxPhotoSize);
                } else {
                    BitmapUtils.SaveBitmapToFileCacheRotate(a, a.checkedImages.get(idx).ImageUri, filePath, str_img, Integer.parseInt(orientation), a.maxPhotoSize);
                }
                String fullPath = filePath + "/" + str_img;
                arr_select.add(fullPath);
            } catch (Exception e) {
                String str_img = (System.currentTimeMillis() / 1000) + idx + ".jpg";
                BitmapUtils.SaveBitmapToFileCacheRotate(a, a.checkedImages.get(idx).ImageUri, filePath, str_img, Integer.parseInt(orientation), a.maxPhotoSize);
                String fullPath = filePath + "/" + str_img;
                arr_select.add(fullPath);
            }
            idx++;
        }

        // The progress dialog shown by GalleryDoneClickListener is closed only after every image
        // has been written.
        try {
            if (a.preferences != null) {
                a.preferences.dismiss();
            }
        } catch (Exception ignored) {
        }

        Intent intent = new Intent();
        intent.putExtra("isSticker", a.isSticker);
        intent.putExtra("selectImageArr", arr_select);
        a.setResult(Activity.RESULT_OK, intent);
        a.finish();
    }
}
