/*
 * Selects a diary item when its layout is tapped in the diary view. The tap is honored only in
 * edit mode. It records the container's order number, the item index and the fixed type, resets
 * the edit menus, and then selects and highlights the item.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class DiaryViewSelectClickListener implements View.OnClickListener {
    public final DiaryViewActivity diaryViewActivity;
    public final LinearLayout container;
    public final LinearLayout layout;
    public final int index;
    public final int mode;
    public final int value;

    public DiaryViewSelectClickListener(
            DiaryViewActivity diaryViewActivity,
            LinearLayout container,
            int index,
            int value,
            LinearLayout layout
    ) {
        this.diaryViewActivity = diaryViewActivity;
        this.container = container;
        this.index = index;
        // The constructor has no mode parameter, so mode is always 1 and becomes selectedType on
        // each tap.
        this.mode = 1;
        this.value = value;
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        // isLocked is cleared before the edit-mode check, so this happens even when the tap is
        // otherwise ignored.
        diaryViewActivity.isLocked = false;
        if (!diaryViewActivity.isEditMode) {
            return;
        }

        diaryViewActivity.closePopups();

        // The order number comes from the container's tag, not from the index given to the
        // constructor.
        int currentIndex = DiaryViewActivity.getViewTag(container);
        diaryViewActivity.selectedOrderNum = currentIndex;
        diaryViewActivity.selectedIndex = index;
        diaryViewActivity.selectedType = mode;
        diaryViewActivity.hideEditMenus();

        // The edit menu is opened only when the bottom menu is GONE, so it is not shown again if
        // it is already visible.
        if (diaryViewActivity.bottomMenuLayout.getVisibility() == View.GONE) {
            diaryViewActivity.showEditMenu();
        }

        diaryViewActivity.selectItem(value);
        diaryViewActivity.highlightItem(layout, currentIndex);
    }
}
