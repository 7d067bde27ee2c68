/*
 * Gives the edit screen's text field focus and asks the input method service to show the soft
 * keyboard for it. Because it is a Runnable, it can be posted and run later.
 */
package app.sticker;

import android.view.inputmethod.InputMethodManager;

import kr.co.cysaria.mylog.sticker.StickerTextEditActivity;

public final class ShowKeyboardRunnable implements Runnable {

    public final  StickerTextEditActivity stickerTextEditActivity;

    public ShowKeyboardRunnable(StickerTextEditActivity stickerTextEditActivity) {
        this.stickerTextEditActivity = stickerTextEditActivity;
    }

    @Override
    public void run() {
        StickerTextEditActivity stickerTextEditActivity = this.stickerTextEditActivity;
        // Focus comes first, because showSoftInput targets the view that currently holds input
        // focus.
        stickerTextEditActivity.editText.requestFocus();
        ((InputMethodManager) stickerTextEditActivity.getSystemService("input_method")).showSoftInput(stickerTextEditActivity.editText, 0);
    }
}
