/*
 * Captures the diary's first content view to a temporary JPEG and, on success, opens the card
 * editor with that capture. The diary background colour is painted onto the capture layout only
 * for the snapshot and reset to transparent afterwards. Nothing happens until the first child has
 * a non-zero width and height.
 */
package app.listeners;

import static app.util.AppUtils.nvl;

import android.content.Intent;
import android.graphics.Color;
import android.view.ViewGroup;

import app.util.BitmapUtils;
import kr.co.cysaria.mylog.activity.CardEditActivity;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class DiaryViewCaptureRunnable implements Runnable {
    public final DiaryViewActivity diaryViewActivity;

    public DiaryViewCaptureRunnable(DiaryViewActivity diaryViewActivity) {
        this.diaryViewActivity = diaryViewActivity;
    }

    @Override
    public void run() {
        DiaryViewActivity activity = this.diaryViewActivity;
        // A child that has not been laid out reports a size of 0, so a run before layout is
        // skipped entirely.
        if (activity.captureLayout.getChildAt(0).getWidth() > 0 && activity.captureLayout.getChildAt(0).getHeight() > 0) {
            try {
                if (!nvl(activity.diaryBgColor).equals("")) {
                    // parseColor throws on a malformed colour; the catch leaves the layout
                    // unpainted and the capture goes ahead.
                    activity.captureLayout.setBackgroundColor(Color.parseColor(activity.diaryBgColor));
                }
            } catch (Exception ignored) {
            }

            // The name uses whole seconds, e.g. 12345678 ms gives TEMP_CAPTURE_12345.jpg, so two
            // captures in the same second share a name.
            String captureName = "TEMP_CAPTURE_" + System.currentTimeMillis() / 1000L + ".jpg";

            DiaryViewActivity diaryViewActivity1 = this.diaryViewActivity;
            ViewGroup view1 = diaryViewActivity1.captureLayout;
            // Saves at quality 90 with the activity's bgColor, sized to the first child; only a
            // return of 1 counts as success.
            int resGetBitmap =
                    BitmapUtils.localSaveBitmapFromView(diaryViewActivity1, view1, view1.getChildAt(0).getWidth(), activity.captureLayout.getChildAt(0).getHeight(), activity.bgColor, captureName, 90);

            try {
                if (!nvl(activity.diaryBgColor).equals("")) {
                    activity.captureLayout.setBackgroundColor(Color.TRANSPARENT);
                }
            } catch (Exception ignored) {
            }

            if (resGetBitmap == 1) {
                Intent i = new Intent(activity, CardEditActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                i.putExtra("cardIdx", 0);
                i.putExtra("cardDate", nvl(activity.diaryDate));
                i.putExtra("captureName", captureName);
                i.putExtra("statusBarHeight", activity.statusBarHeight);
                i.putExtra("diaryBgColor", activity.diaryBgColor);
                i.putExtra("isFolderList", false);
                i.putExtra("folderIdx", 0);
                // isDiaryCard true, the diary date and the background colour set this apart from a
                // blank new card opened from the card list.
                i.putExtra("isDiaryCard", true);
                i.putExtra("isCalendarView", false);

                activity.startActivity(i);
            }
        }
    }
}
