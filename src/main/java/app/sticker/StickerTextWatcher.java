/*
 * Reacts only in onTextChanged. The before and after hooks do nothing, and the activity reference
 * is the single piece of state the watcher keeps.
 */
package app.sticker;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import kr.co.cysaria.mylog.sticker.StickerTextEditActivity;

/**
 * Typing into the sticker text hides the empty-text warning that a confirm with no text showed.
 */
public final class StickerTextWatcher implements TextWatcher {
    public final StickerTextEditActivity stickerTextEditActivity;

    public StickerTextWatcher(StickerTextEditActivity stickerTextEditActivity) {
        this.stickerTextEditActivity = stickerTextEditActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This runs on every edit, deletions included, so clearing the field also hides the
        // warning. Nothing here shows the warning again.
        stickerTextEditActivity.textEmptyWarning.setVisibility(View.GONE);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
