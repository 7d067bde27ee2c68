/*
 * Click listener for a diary view item. Unless the diary is locked, it records the clicked item's
 * index, row and column type on DiaryViewActivity and then opens that item's popup for the
 * container.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class DiaryViewItemClickListener2 implements View.OnClickListener {
    public final DiaryViewActivity activity;
    public final LinearLayout menuLayout;
    public final int selectedIndex;
    public final int rowIndex;
    public final int colIndex;
    public final LinearLayout container;

    public DiaryViewItemClickListener2(DiaryViewActivity activity, LinearLayout menuLayout, int selectedIndex, int rowIndex, int colIndex, LinearLayout container) {
        this.activity = activity;
        this.menuLayout = menuLayout;
        this.selectedIndex = selectedIndex;
        this.rowIndex = rowIndex;
        this.colIndex = colIndex;
        this.container = container;
    }

    @Override
    public void onClick(View v) {
        // While the diary is locked, item taps are ignored entirely.
        if (activity.isLocked) {
            return;
        }

        // The tag of menuLayout is read as the menu position; it is briefly written to
        // activity.selectedIndex, and the next line overwrites that with this listener's
        // selectedIndex.
        int menuPosition = activity.selectedIndex = DiaryViewActivity.getViewTag(menuLayout); // 메뉴 위치
        activity.selectedIndex = selectedIndex;
        // The row goes to selectedOrderNum and the column to selectedType, so both are already set
        // when showItemPopup runs.
        activity.selectedOrderNum = rowIndex;

        // 메뉴 선택
        activity.selectedType = colIndex;

        // 메뉴 팝업 띄우기
        DiaryViewActivity.showItemPopup(activity, container, selectedIndex, menuPosition);
    }
}
