/*
 * Click action in the diary view that cycles the horizontal alignment of the selected check item,
 * marks rows that are already stored for saving, refreshes that item and flags the diary as
 * changed.
 */
package app.listeners;

import android.view.View;

import app.model.TextItem;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * 일기보기
 * 체크박스 정렬버튼 클릭 액션
 **/
public final class CheckAlignToggleListener implements View.OnClickListener {
    private final DiaryViewActivity activity;

    public CheckAlignToggleListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // CENTER -> RIGHT -> LEFT -> CENTER 순으로 변경
        for (int i = 0; i < activity.diaryItems.size(); i++) {
            // Only items whose type is CHECK and whose tag equals activity.selectedTag are
            // changed. Each item is cast to TextItem, so the list must contain only TextItem
            // objects.
            if (AppUtils.nvl(((TextItem) activity.diaryItems.get(i)).type).equals("CHECK") && ((TextItem) activity.diaryItems.get(i)).tag == activity.selectedTag) {
                // Any value other than CENTER or RIGHT, including null, becomes CENTER. Four
                // clicks starting from null give CENTER, then RIGHT, then LEFT, then CENTER.
                if (AppUtils.nvl(((TextItem) activity.diaryItems.get(i)).hAlignment).equals("CENTER")){
                    ((TextItem) activity.diaryItems.get(i)).hAlignment = "RIGHT";
                } else if (AppUtils.nvl(((TextItem) activity.diaryItems.get(i)).hAlignment).equals("RIGHT")){
                    ((TextItem) activity.diaryItems.get(i)).hAlignment = "LEFT";
                } else {
                    ((TextItem) activity.diaryItems.get(i)).hAlignment = "CENTER";
                }

                // 저장할 항목
                if (((TextItem) activity.diaryItems.get(i)).idx > 0) {
                    ((TextItem) activity.diaryItems.get(i)).isUpdate = true;
                }
            } // end if
        } // end for

        // 리스트 새로고침
        activity.refreshItem(activity.selectedTag);

        activity.isChanged = true;        // 저장기반변경
        activity.editEvent(14);

    }

}
