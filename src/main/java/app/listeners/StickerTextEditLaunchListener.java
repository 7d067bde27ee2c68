/*
 * Click handler on the card edit screen that opens the sticker text editor through
 * stickerTextLauncher, so that the editor's result comes back to the launcher's callback, with a
 * fade transition.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.res.AnimRes;
import kr.co.cysaria.mylog.activity.CardEditActivity;
import kr.co.cysaria.mylog.sticker.StickerTextEditActivity;

public final class StickerTextEditLaunchListener implements View.OnClickListener {
    public final CardEditActivity activity;

    public StickerTextEditLaunchListener(CardEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CardEditActivity a = activity;
        Intent i = new Intent(a, StickerTextEditActivity.class);
        // SINGLE_TOP with CLEAR_TOP reuses an editor instance already in the task instead of
        // stacking a second one.
        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        a.stickerTextLauncher.launch(i);
        a.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
