/*
 * Handles the result of the template save screen, and ignores any result other than OK. On cancel,
 * it deletes a template image that was already written to the photo folder. Otherwise it saves the
 * diary's current date, title, tag, colors, items, contents, icons and checks as a personal
 * template, using the returned name, image and colors. A toast confirms success.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import app.res.StringResources;
import app.util.AppUtils;
import app.util.DiaryStickerHelper;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class TemplateSaveResultListener implements ActivityResultCallback<ActivityResult> {
    public final DiaryViewActivity activity;

    public TemplateSaveResultListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            // An OK result is expected to carry a data intent, which all the extras below are read
            // from.
            Intent resultIntent = result.getData();
            boolean isCancel = resultIntent.getBooleanExtra("isCancel", false);
            String templateImage = resultIntent.getStringExtra("templateImage");
            String name = resultIntent.getStringExtra("name");
            String color = resultIntent.getStringExtra("color");
            String textColor = resultIntent.getStringExtra("textColor");
            DiaryViewActivity act = activity;
            if (isCancel) {
                if (!AppUtils.nvl(templateImage).equals("")) {
                    AppUtils.fileDelete(
                            act.getFilesDir() + "/photo/" +
                                    templateImage
                    );
                }
            } else {
                // Copies view text into the items first, so the template holds the latest edits.
                act.syncTextFromViews();
                // Only a return value of 1 counts as success and shows the toast. Any other value
                // shows nothing.
                if (1 == DiaryStickerHelper.myTemplateSave(activity, act.dbHelper, AppUtils.nvl(name), AppUtils.nvl(templateImage), AppUtils.nvl(color), AppUtils.nvl(textColor), AppUtils.nvl(act.diaryDate), AppUtils.nvl(act.title), act.diaryType, AppUtils.nvl(act.tag), AppUtils.nvl(act.diaryBgColor), 0, act.addItemType, AppUtils.nvl(act.titleColor), act.diaryItems, act.contentItems, act.iconItems, act.checkItems)) {
                    AppUtils.showToast(activity, activity.getResources().getString(StringResources.diary_view_my_save_success), 0);
                }
            }
        }
    }
}
