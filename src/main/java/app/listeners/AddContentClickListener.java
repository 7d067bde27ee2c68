/*
 * Adds the template items picked in the diary editor to the open diary when the add button is
 * tapped. The template index comes from activity.addItemType. The new content items go in right
 * after the last content item whose addItemType is above zero, or at the end if there is none.
 * DiaryTemplates builds a DiaryPage of four lists. The content list is merged in place, while the
 * text, icon and check lists are appended. After that, every content item is renumbered, the diary
 * is redrawn at the same scroll offset, and a delayed ClearFlagRunnable and editEvent(2) finish
 * the step.
 */
package app.listeners;

import android.view.View;

import java.util.ArrayList;

import app.diary.DiaryPage;
import app.diary.DiaryTemplates;
import app.model.DiaryCheckItem;
import app.model.DiaryIconItem;
import app.model.DiaryItem;
import app.model.TextItem;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class AddContentClickListener implements View.OnClickListener {
    public final DiaryViewActivity activity;

    public AddContentClickListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // An addItemType of 0 means no template is chosen, so the tap changes nothing; any other
        // value is the template index used below.
        if (activity.addItemType == 0) {
            return;
        }

        // isAdding is set before any work and is never cleared in this method, so taps that come
        // while it is still set are dropped.
        if (activity.isAdding) {
            return;
        }

        activity.isAdding = true;

        activity.closePopups();
        activity.clearFocus();

        // The current list size is appended to the uid, so a list of 5 items gives "ADD_CONTENT" +
        // the datetime uid + "5".
        String contentUid = "ADD_CONTENT" + AppUtils.datetimeUid() + activity.contentItems.size();
        String itemUid = "ADD_ITEM" + AppUtils.datetimeUid() + activity.contentItems.size();

        // The value -1 means no earlier added item was found, which sends every new item to the
        // end of the list.
        int atPosition = -1;

        float type = activity.stickerViewScale;

        int updateIndex = -1;
        int templateIdx = activity.addItemType;

        // 마지막으로 추가된 항목을 뒤에서부터 찾아 그 다음 위치에 새 항목을 넣음
        for (int i = activity.contentItems.size() - 1; i >= 0; i--) {
            if (activity.contentItems.get(i).addItemType > 0) {
                // The previous last added item loses its bottom margin, and it is flagged isUpdate
                // only when the diary was already saved.
                activity.contentItems.get(i).bottomMargin = 0;

                if (activity.isSavedDiary) {
                    activity.contentItems.get(i).isUpdate = true;
                }

                updateIndex = i;
                atPosition = i;
                break;
            }
        }

        // 일기 업데이트 상태 설정
        activity.isChanged = true;

        DiaryTemplates addTemplates = new DiaryTemplates();
        // stickerViewScale reaches the template builder through the local named type, and
        // updateIndex is the same index as atPosition.
        DiaryPage page =
                addTemplates.getDiaryTemplateAddItem(
                        activity,
                        templateIdx,
                        activity.screenWidth,
                        type,
                        activity.diaryType,
                        contentUid,
                        itemUid,
                        updateIndex
                );

        ArrayList<DiaryItem> diaryContentItemArr = page.diaryContentItemArr;
        ArrayList<TextItem> diaryItemItemArr = page.diaryItemItemArr;
        ArrayList<DiaryIconItem> iconItemArr = page.iconItemArr;
        ArrayList<DiaryCheckItem> checkBoxItemArr = page.checkBoxItemArr;

        // Each new item is inserted at atPosition + 1 + i, so several items keep their order. For
        // example, with atPosition 2 and new items A, B, the list order is A, B.
        for (int i = 0; i < diaryContentItemArr.size(); i++) {
            // The size check keeps the index within bounds; since each insert grows the list,
            // atPosition + 1 + i never exceeds its size.
            if (atPosition > -1 && activity.contentItems.size() > atPosition) {
                activity.contentItems.add(atPosition + 1 + i, diaryContentItemArr.get(i));
            } else {
                activity.contentItems.add(diaryContentItemArr.get(i));
            }
        }

        // orderNum is 1-based and is rebuilt for the whole list, so items after the insert point
        // shift up; with 4 items the values are 1 to 4.
        for (int i = 0; i < activity.contentItems.size(); i++) {
            activity.contentItems.get(i).orderNum = i + 1;
        }

        for (int i = 0; i < diaryItemItemArr.size(); i++) {
            activity.diaryItems.add(diaryItemItemArr.get(i));
        }

        for (int i = 0; i < iconItemArr.size(); i++) {
            activity.iconItems.add(iconItemArr.get(i));
        }

        for (int i = 0; i < checkBoxItemArr.size(); i++) {
            activity.checkItems.add(checkBoxItemArr.get(i));
        }

        // The offset is read before displayDiary rebuilds the views and restored afterwards, but
        // only when it was above 0.
        int contentViewScrollY = activity.scrollView.getScrollY();

        // 일기 업데이트
        activity.isChanged = true;
        activity.isChanged = true;

        activity.displayDiary();

        if (contentViewScrollY > 0) {
            activity.scrollView.scrollTo(0, contentViewScrollY);
        }

        try {
            // The runnable gets the activity and runs 500 ms later on its handler; any exception
            // thrown while posting is ignored.
            activity.handler.postDelayed(new ClearFlagRunnable(activity), 500L);
        } catch (Exception e) {
        }

        activity.editEvent(2);
    }
}
