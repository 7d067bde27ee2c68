/*
 * Handles the result of the font picker for the checkbox setting screen: a "FONT" result stores
 * the new font type, a "SIZE" result stores the new size, and either one redraws the sample text
 * with the current type and scaled size.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryCheckBoxSettingActivity;

public final class DiaryFontResultListener implements androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {
    public final DiaryCheckBoxSettingActivity activity;

    public DiaryFontResultListener(DiaryCheckBoxSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(androidx.activity.result.ActivityResult result) {
        // Cancelled or failed results leave the font state unchanged.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();

            String type = data.getStringExtra("type");
            String value = data.getStringExtra("value");

            // Any other type value is ignored.
            if(AppUtils.nvl(type).equals("FONT")) {
                activity.lastTextType = AppUtils.nvl(value);
                // The draw size is the stored size times the sticker view scale, rounded up, e.g.
                // 15 * 1.5 = 22.5 becomes 23.
                int drawTextSize = (int) Math.ceil(activity.lastTextSize * activity.stickerViewScale);
                AppUtils.setDiaryFontType(activity, activity.sampleText, drawTextSize, AppUtils.nvl(activity.lastTextType));
            } else if(AppUtils.nvl(type).equals("SIZE")) {
                activity.lastTextSize = AppUtils.stringToInt(value);
                int drawTextSize = (int) Math.ceil(activity.lastTextSize * activity.stickerViewScale);
                AppUtils.setDiaryFontType(activity, activity.sampleText, drawTextSize, AppUtils.nvl(activity.lastTextType));
            }
        }
    }
}
