/*
 * Builds a PNG file name under the app's external image folder, creating the folder if it is
 * missing. It then posts CardShareRunnable with that folder and name to the main handler, 100 ms
 * later, and closes the share popup.
 */
package app.listeners;

import android.view.View;

import java.io.File;

import kr.co.cysaria.mylog.activity.CardEditActivity;

public final class ImageSaveClickListener implements View.OnClickListener {

    public final CardEditActivity activity;

    public ImageSaveClickListener(CardEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int value = CardEditActivity.DEFAULT_INT;
        CardEditActivity a = activity;
        String path = a.getExternalFilesDir(null).getAbsolutePath() + "/image";
        File fPath = new File(path);
        if(!fPath.exists()) {
            fPath.mkdirs();
        }
        // A millisecond timestamp keeps names distinct between separate clicks.
        String fileName = "sobolo_" + System.currentTimeMillis() + ".png";

        try {
            a.mainHandler.postDelayed(new CardShareRunnable(a, path, fileName), 100);
        } catch (Exception e) {
        }

        a.sharePopupWindow.dismiss();
    }
}
