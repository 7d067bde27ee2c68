/*
 * Receives the result of the sticker or image picker started from the card editor and, for a
 * successful sticker pick, adds the chosen file as an image sticker by its file name.
 */
package app.listeners;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.CardEditActivity;

/**
 * CardEditActivity — 스티커/이미지 선택 결과
 */
public final class CardStickerResultListener implements ActivityResultCallback<ActivityResult> {

    private final CardEditActivity activity;

    public CardStickerResultListener(CardEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == android.app.Activity.RESULT_OK) {
            Intent data = result.getData();
            // A successful result must carry an intent; isSticker defaults to false when the extra
            // is absent.
            boolean isSticker = data.getBooleanExtra("isSticker", false);
            String imagePath = data.getStringExtra("imagePath");
            String imageName = "";
            // An empty or missing imagePath leaves imageName empty, which keeps the sticker from
            // being added below.
            if (!AppUtils.nvl(imagePath).equals("")) {
                imageName = AppUtils.getFileName(imagePath);
            }
            if (isSticker && !AppUtils.nvl(imageName).equals("")) {
                CardEditActivity.addImageSticker(activity, imageName);
            }
        }
    }
}
