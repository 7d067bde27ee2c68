/*
 * Handles a paste event on the sticker text edit screen. It asks the activity to paste a clipboard
 * image and acts on the status code returned. A status of 100 ends the screen with an IMAGE result
 * carrying clipImageName. A status of -2 shows a failure toast and keeps the screen open.
 */
package app.sticker;

import android.app.Activity;
import android.content.Intent;

import app.res.AnimRes;
import app.res.StringResources;
import app.util.AppUtils;
import app.util.PasteEventListener;
import kr.co.cysaria.mylog.sticker.StickerTextEditActivity;

public final class StickerPasteListener implements PasteEventListener {

    public final  StickerTextEditActivity stickerTextEditActivity;

    public StickerPasteListener(StickerTextEditActivity stickerTextEditActivity) {
        this.stickerTextEditActivity = stickerTextEditActivity;
    }

    @Override
    public void onPasteEvent() {
        StickerTextEditActivity stickerTextEditActivity = this.stickerTextEditActivity;
        try {
            int pasteClipboardImage = StickerTextEditActivity.pasteClipboardImage(stickerTextEditActivity);
            // A status of -1, or any code other than -2 or 100, leaves the screen as it is.
            if (pasteClipboardImage != -1) {
                if (pasteClipboardImage == -2) {
                    AppUtils.showToast(stickerTextEditActivity, stickerTextEditActivity.getResources().getString(StringResources.sticker_image_paste_fail), 0);
                } else if (pasteClipboardImage == 100) {
                    Intent intent = new Intent();
                    intent.putExtra("flag", "IMAGE");
                    intent.putExtra("image", AppUtils.nvl(stickerTextEditActivity.clipImageName));
                    // The "flag" extra marks this result as an image, unlike the TEXT result from
                    // the confirm button. RESULT_OK makes the caller read it.
                    stickerTextEditActivity.setResult(Activity.RESULT_OK, intent);
                    stickerTextEditActivity.finish();
                    stickerTextEditActivity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
                }
            }
        } catch (Exception e) {
        }
    }
}
