package app.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * Opens text editing for one text view in the diary when the diary is editable.
 */
public final class DiaryViewTextClickListener implements View.OnClickListener {
    public final DiaryViewActivity activity;
    public final TextView textView;
    public final int index;
    public final int mode;
    public final LinearLayout layout;

    public DiaryViewTextClickListener(DiaryViewActivity activity, TextView tv, int pos, LinearLayout lay) {
        this.activity = activity;
        this.textView = tv;
        this.index = pos;
        // The mode is always 1, whatever the caller passes.
        this.mode = 1;
        this.layout = lay;
    }

    @Override
    public void onClick(View view) {
        try {
            if (!activity.isEditable) {
                return;
            }
            // Type, index and mode are stored before the selection reset and layout change that
            // follow.
            activity.currentTextType = DiaryViewActivity.getTextType(textView);
            activity.pendingIndex = index;
            activity.pendingMode = mode;
            activity.resetTextSelection();
            activity.applyTextLayout(layout, activity.currentTextType);

            if (activity.textOptionLayout.getVisibility() == View.GONE) {
                activity.openTextMenu();
            }

            // Visibility is read again, so openTextEditor runs only if openTextMenu left the
            // options hidden.
            if (activity.textOptionLayout.getVisibility() == View.GONE) {
                activity.openTextEditor();
            }

            activity.lastTextType = activity.currentTextType;
            activity.updateTextStyle();
            // Shown and animated only if still hidden, so a repeated click does not replay the
            // animation.
            if (activity.textOptionLayout.getVisibility() == View.GONE) {
                activity.textOptionLayout.setVisibility(View.VISIBLE);
                activity.animateIn(activity.textOptionLayout);
            }
            activity.refreshView();
        } catch (Exception ignored) {
        }
    }
}
