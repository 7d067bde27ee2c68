/*
 * Click handler for one text item in the diary view. In edit mode it records the item's tag, index
 * and type as the activity's selection, then clears focus and highlights the item.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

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
        // mode is fixed at 1 by this constructor, so every selection made here sets selectedType
        // to 1.
        this.mode = 1;
        this.layout = lay;
    }

    @Override
    public void onClick(View view) {
        // Outside edit mode the click is ignored. Any exception while selecting is swallowed,
        // leaving the selection as far as it got.
        try {
            if (!activity.isEditMode) {
                return;
            }
            activity.selectedTag = DiaryViewActivity.getViewTag(textView);
            activity.selectedIndex = index;
            activity.selectedType = mode;
            activity.clearFocus();
            activity.highlightItem(layout, activity.selectedTag);
            // The menu of the item's type replaces the one shown before.
            activity.selectItem(activity.selectedTag);
        } catch (Exception ignored) {
        }
    }
}
