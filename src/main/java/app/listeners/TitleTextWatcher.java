package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.ThemeSettings;
import kr.co.cysaria.mylog.activity.ColorCommentActivity;

/**
 * Watches the comment field of ColorCommentActivity. ColorCommentSaveListener turns the hint to
 * the error colour when the comment is empty; typing gives the hint back its theme colour
 * (textColor4, the hint colour of the app's other edit screens).
 */
public final class TitleTextWatcher implements TextWatcher {
    public final ColorCommentActivity activity;

    public TitleTextWatcher(ColorCommentActivity activity) {
        this.activity = activity;
    }

    /**
     * Only onTextChanged acts; the other two callbacks are left empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit, deletions included, so the hint colour comes back even when the
        // field is cleared again.
        activity.titleEdit.setHintTextColor(ThemeSettings.getInstance().textColor4);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
