/*
 * Takes the font chosen in a picker screen and stores it as titleData4 on the title edit screen.
 * It then applies that font to the comment editor at 25 dp converted to pixels.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.MainTitleEditActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * MainTitleEditActivity font selection result callback
 */
public final class FontResultCallback implements ActivityResultCallback<ActivityResult> {
    public final MainTitleEditActivity activity;
    public FontResultCallback(MainTitleEditActivity activity) { this.activity = activity; }
    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();

            String value = AppUtils.nvl(data.getStringExtra("value"));
            // The value is stored even when empty, replacing any earlier font name, but the
            // editor's font changes only for a non-empty name.
            activity.titleData4 = value;
            if (!AppUtils.nvl(activity.titleData4).equals("")) {
                AppUtils.setDiaryFontType_EditText(activity, activity.commentEdit, (int)AppUtils.dpToPixel(activity, 25), AppUtils.nvl(activity.titleData4));
            }
        }
    }
}
