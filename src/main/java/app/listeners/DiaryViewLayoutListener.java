/*
 * Runs on every global layout pass while registered: it ends editing on the given text field and
 * refreshes the diary text item at the stored position.
 */
package app.listeners;

import android.view.ViewTreeObserver;
import android.widget.EditText;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class DiaryViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final DiaryViewActivity activity;
    public final EditText editText;
    public final int position;

    public DiaryViewLayoutListener(DiaryViewActivity activity, EditText editText, int position) {
        this.activity = activity;
        this.editText = editText;
        this.position = position;
    }

    @Override public void onGlobalLayout() {
        // Editing is ended before the item update, so the item at this position is rebuilt from
        // the field's final state.
        DiaryViewActivity.onEditBlur(activity, editText);
        activity.updateTextItem(position);
    }
}
