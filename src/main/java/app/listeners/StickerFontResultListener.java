/*
 * Handles the font picker result for CardEditActivity. When the result is OK and isSticker is
 * true, it writes the chosen font name into the stickerItems entry whose uid matches
 * lastStickerUid. It then applies the font to each matching TextStickerView on cardFrame and
 * re-registers that view's item through stickerManager. The Object overload only casts and
 * forwards to the typed overload.
 */
package app.listeners;

import static android.app.Activity.RESULT_OK;
import static app.util.AppUtils.nvl;

import android.content.Intent;

import kr.co.cysaria.mylog.activity.CardEditActivity;
import app.model.StickerItem;
import app.sticker.TextStickerView;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class StickerFontResultListener implements ActivityResultCallback {

    public final CardEditActivity activity;

    public StickerFontResultListener(CardEditActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onActivityResult(Object result) {
        // The cast assumes the launcher delivers an ActivityResult; any other type throws
        // ClassCastException.
        onActivityResult((ActivityResult) result);
    }

    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) { // 값이 돌아오면
            Intent resultData = result.getData();

            String textType = resultData.getStringExtra("itemType");
            String json = resultData.getStringExtra("type");
            // isSticker defaults to false, so a result without this extra changes nothing.
            boolean isSticker = resultData.getBooleanExtra("isSticker", false);
            String selectFontName = resultData.getStringExtra("value"); // 글씨체

            if (isSticker) { // 글씨체
                // Only the first stickerItems entry with a matching uid is updated, because of the
                // break.
                for (int x=0; x<activity.stickerItems.size(); x++) {
                    if (nvl(activity.stickerItems.get(x).uid).equals(nvl(activity.lastStickerUid))) {
                        activity.stickerItems.get(x).fontName = nvl(selectFontName);
                        break;
                    }
                }
                // This guard only checks that the list is non-empty, not that a match was found
                // above.
                if (activity.stickerItems.size() > 0) {
                    // Every TextStickerView child with the matching uid gets the font, and
                    // stickerInfoAdd re-registers its updated item.
                    for (int c=0; c<activity.cardFrame.getChildCount(); c++) {
                        if (activity.cardFrame.getChildAt(c) instanceof TextStickerView) {
                            TextStickerView smd = (TextStickerView) activity.cardFrame.getChildAt(c);
                            // The view's uid is used as returned, while lastStickerUid goes
                            // through nvl.
                            if (smd.getStickerUid().equals(nvl(activity.lastStickerUid))) {
                                // The view gets the raw font name, while the stored fontName gets
                                // its nvl form.
                                smd.setTextFont(selectFontName);
                                /* 스티커 정보 갱신하기 */
                                StickerItem si = smd.getStickerItem();
                                // The list entry and the view's item both receive the font, so the
                                // two hold the same name.
                                si.fontName = nvl(selectFontName);
                                activity.stickerManager.stickerInfoAdd(activity.cardFrame, activity.extraListA, activity.extraListB, si, activity.densityScale, activity.screenWidth, activity.screenHeight);
                            }
                        }
                    }
                }
            }

        }
    }
}
