/*
 * Confirms the sticker text edit screen. It measures the entered text, returns it to the caller as
 * a TEXT result together with the sticker's idx, uid and a pixel size, then closes with a fade.
 */
package app.sticker;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.res.AnimRes;
import app.util.AppUtils;
import kr.co.cysaria.mylog.sticker.StickerTextEditActivity;

public final class StickerTextConfirmClickListener implements View.OnClickListener {

    public final  StickerTextEditActivity stickerTextEditActivity;

    public StickerTextConfirmClickListener(StickerTextEditActivity stickerTextEditActivity) {
        this.stickerTextEditActivity = stickerTextEditActivity;
    }

    @Override
    public void onClick(View view) {
        StickerTextEditActivity stickerTextEditActivity = this.stickerTextEditActivity;
        // Empty text is refused. The warning is shown and the screen stays
        // open.
        if (AppUtils.nvl(stickerTextEditActivity.editText.getText().toString()).equals("")) {
            stickerTextEditActivity.textEmptyWarning.setVisibility(View.VISIBLE);
            return;
        }
        // Width comes from the paint's measured width of the text, not the field's width, so it
        // follows the actual text length.
        int textWidth = (int) stickerTextEditActivity.editText.getPaint().measureText(stickerTextEditActivity.editText.getText().toString());
        int height = stickerTextEditActivity.editText.getHeight();
        // The same 15 dp margin, in pixels, is added to both width and height. Example: text
        // measuring 120 px, with dpToPixel giving 30, yields width 150, and a field 90 px tall
        // yields height 120.
        int dpToPixel = (int) AppUtils.dpToPixel(stickerTextEditActivity, 15);
        Intent intent = new Intent().putExtra("flag", "TEXT");
        intent.putExtra("idx", stickerTextEditActivity.stickerIdx);
        intent.putExtra("uid", stickerTextEditActivity.stickerUid);
        intent.putExtra("width", textWidth + dpToPixel);
        intent.putExtra("height", height + dpToPixel);
        intent.putExtra("text", AppUtils.nvl(stickerTextEditActivity.editText.getText().toString()));
        // RESULT_OK lets the caller read the sticker extras.
        stickerTextEditActivity.setResult(Activity.RESULT_OK, intent);
        stickerTextEditActivity.finish();
        stickerTextEditActivity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
