/*
 * Captures the capture layout into an image file named by the activity, sized to the width and
 * height of its first child. The diary background colour is filled in only for the capture and
 * reset to transparent afterwards. A success toast appears only when saveBitmapFromView returns 1.
 */
package app.listeners;

import android.graphics.Color;
import android.widget.Toast;

import app.res.StringResources;
import app.util.AppUtils;
import app.util.BitmapUtils;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/** Saves the diary page layout as a bitmap. */
public final class SaveDiaryBitmapRunnable implements Runnable {
    private final DiaryViewActivity activity;
    public SaveDiaryBitmapRunnable(DiaryViewActivity activity) { this.activity = activity; }
    @Override public void run() {
        // The save is skipped while the first child has not been laid out yet and still has a size
        // of 0.
        if (activity.captureLayout.getChildAt(0).getWidth() > 0 &&
                activity.captureLayout.getChildAt(0).getHeight() > 0) {
            try {
                if (!AppUtils.nvl(activity.diaryBgColor).equals("")) {
                    // parseColor throws on an unrecognised string. The catch then lets the capture
                    // go ahead without the colour.
                    activity.captureLayout.setBackgroundColor(Color.parseColor(activity.diaryBgColor));
                }
            } catch (Exception e) {
            }
            int result = BitmapUtils.saveBitmapFromView(
                    activity,
                    activity.captureLayout,
                    activity.captureLayout.getChildAt(0).getWidth(),
                    activity.captureLayout.getChildAt(0).getHeight(),
                    activity.getCaptureFileName(), 100);
            try {
                if (!AppUtils.nvl(activity.diaryBgColor).equals("")) {
                    activity.captureLayout.setBackgroundColor(Color.TRANSPARENT);
                }
            } catch (Exception e) {
            }
            if (result == 1) {
                AppUtils.showToast(activity,
                        activity.getResources().getString(StringResources.save_success), Toast.LENGTH_SHORT);
            }
        }
    }
}
