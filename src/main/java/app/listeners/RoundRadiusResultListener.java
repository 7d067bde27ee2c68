/*
 * Applies a corner-radius choice returned by another activity to the line-option screen. The
 * returned pos 0–3 sets rectRoundRadius to pos+1 and roundRadius to 0, 5, 10 or 15, along with the
 * matching label. A new DiaryCellBackground is then built from the activity's colours and rect
 * values and set on the preview. Finally the adapter items are reset and refreshed.
 */
package app.listeners;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.res.StringResources;
import app.util.AppUtils;
import app.util.DiaryCellBackground;
import kr.co.cysaria.mylog.activity.DiaryLineOptionActivity;

public final class RoundRadiusResultListener implements ActivityResultCallback<ActivityResult> {

    public final DiaryLineOptionActivity activity;

    public RoundRadiusResultListener(DiaryLineOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            // A missing pos reads as 0. A value outside 0–3 leaves the radius fields and label
            // unchanged, but the preview is still redrawn.
            int pos = result.getData().getIntExtra("pos", 0);

            DiaryLineOptionActivity a = activity;
            if (pos == 0) {
                a.rectRoundRadius = 1;
                a.roundRadius = 0;
                a.radiusSettingText.setText(a.getResources().getString(StringResources.diary_rect_round_radius_option1));
            } else if (pos == 1) {
                a.rectRoundRadius = 2;
                a.roundRadius = 5;
                a.radiusSettingText.setText(a.getResources().getString(StringResources.diary_rect_round_radius_option2));
            } else if (pos == 2) {
                a.rectRoundRadius = 3;
                a.roundRadius = 10;
                a.radiusSettingText.setText(a.getResources().getString(StringResources.diary_rect_round_radius_option3));
            } else if (pos == 3) {
                a.rectRoundRadius = 4;
                a.roundRadius = 15;
                a.radiusSettingText.setText(a.getResources().getString(StringResources.diary_rect_round_radius_option4));
            }

            int lineStrokeWidth = a.rectRoundWidth;
            // Colours become #RRGGBB strings by masking off alpha; for example, 0xFF336699 becomes
            // #336699.
            String toHx = String.format("#%06X", 0xFFFFFF & a.bgColor);
            String lineHx = String.format("#%06X", 0xFFFFFF & a.lineColor);
            // For selectedValue "0", the mask 0x55FFFFFF caps the line alpha at 0x55, so
            // 0xFF336699 gives #55336699, and the stroke width is forced to 1.
            if(AppUtils.nvl(a.selectedValue).equals("0")) {
                lineHx = String.format("#%08X", 0x55FFFFFF & a.lineColor);
                lineStrokeWidth=1;
            }

            // If building the background throws, the preview keeps its previous background, but
            // the adapter is still refreshed.
            try {
                DiaryCellBackground gd = new DiaryCellBackground(
                        toHx,
                        a.unitPixel,
                        a.rectLeft,
                        a.rectTop,
                        a.rectRight,
                        a.rectBottom,
                        1,
                        a.rectRoundRadius,
                        lineStrokeWidth,
                        lineHx,
                        lineHx,
                        lineHx,
                        lineHx,
                        lineHx,
                        a.roundRadius,
                        1);

                a.lineRectLayout.setBackground(gd);
            } catch (Exception e) {}

            a.adapter.setItem(a.items, a.selectedValue, a.stickerViewScale);
            a.adapter.notifyDataSetChanged();
        }
    }
}
