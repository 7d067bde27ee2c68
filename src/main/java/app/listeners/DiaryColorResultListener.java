/*
 * Takes the result of the color picker on the check box settings screen and sets the activity's
 * lastTextColor. A non-empty "color" extra wins; otherwise the current textColor is turned into a
 * hex string. The sample text is then recolored from that string.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryCheckBoxSettingActivity;

/**
 * 색상 선택 결과를 받아 글자색을 적용하는 콜백.
 */
public final class DiaryColorResultListener implements ActivityResultCallback<ActivityResult> {
    public final DiaryCheckBoxSettingActivity activity;

    public DiaryColorResultListener(DiaryCheckBoxSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();

            String bgColor = intent.getStringExtra("color");
            intent.getStringExtra("textColor");

            // AppUtils.nvl is used before equals so a missing extra counts as empty and takes the
            // fallback branch.
            if (!AppUtils.nvl(bgColor).equals("")) {
                activity.lastTextColor = AppUtils.nvl(bgColor);
            } else {
                activity.lastTextColor = "";
                try {
                    // The mask keeps only the RGB bits, so 0xFF112233 becomes "#112233"; if
                    // formatting throws, lastTextColor stays empty.
                    activity.lastTextColor = String.format("#%06X", (0xFFFFFF & activity.textColor));
                } catch (Exception e) {

                }
            }
            // An empty color skips recoloring; a string that parseColor rejects throws and is
            // dropped, leaving the old sample color.
            if (!AppUtils.nvl(activity.lastTextColor).equals("")) {
                try {
                    activity.sampleText.setTextColor(android.graphics.Color.parseColor(activity.lastTextColor));
                } catch (Exception e) {

                }
            }
        }
    }
}
