/*
 * Applies a checklist returned by a child screen to the diary open in DiaryViewActivity. On
 * RESULT_OK it rewrites the selected diary item's summary and count. It swaps that item's entries
 * in checkItems for the returned ones, under new tags, and redraws through displayDiary. It then
 * restores the selection, highlight, scroll offset and empty-hint visibility before reporting edit
 * event 11. selectedContentUid and selectedOrderNum carry the selection across the redraw;
 * selectedTag is then reassigned from the item found by them.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.ArrayList;

import app.model.DiaryCheckItem;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

// DiaryViewActivity 의 체크리스트 편집 완료 콜백
public final class DiaryViewResultListener implements ActivityResultCallback<ActivityResult> {
    public final DiaryViewActivity activity;
    public DiaryViewResultListener(DiaryViewActivity activity) { this.activity = activity; }
    @Override
    public void onActivityResult(ActivityResult as) {
        // Any other result code, such as a cancel, leaves the diary as it was.
        if (as.getResultCode() == Activity.RESULT_OK) {
            Intent intent = as.getData();

            // Precondition: the result intent carries a diaryCheckItemArr list. Both the intent
            // and the list are dereferenced below.
            ArrayList<DiaryCheckItem> checkItemArr = (ArrayList<DiaryCheckItem>) intent.getSerializableExtra("diaryCheckItemArr");

            activity.isChanged = true;

            // Joins the non-blank titles, each followed by a space. For example, titles Milk,
            // blank and Eggs give "Milk Eggs ".
            String content = "";
            for (int i = 0; i < checkItemArr.size(); i++) {
                if (!AppUtils.nvl(checkItemArr.get(i).title).equals("")) {
                    content = content + AppUtils.nvl(checkItemArr.get(i).title) + " ";
                }
            }

            //현재 체크리스트 아이템 content에도 체크리스트 값 갱신
            int finItemIdx = 0;
            // Only the first diary item whose tag equals selectedTag is updated. The loop breaks
            // after it.
            for (int i = 0; i < activity.diaryItems.size(); i++) {
                if (activity.diaryItems.get(i).tag == activity.selectedTag) {
                    // An empty returned list clears the content. Otherwise the joined titles,
                    // trailing space included, become the content, and count becomes the list
                    // size.
                    if (checkItemArr.size() == 0) {
                        activity.diaryItems.get(i).content = "";
                    } else {
                        activity.diaryItems.get(i).content = AppUtils.nvl(content);
                    }

                    activity.diaryItems.get(i).count = checkItemArr.size();

                    // Only an item with a positive idx is flagged isUpdate and has its idx kept
                    // for checkIdxList.
                    if (activity.diaryItems.get(i).idx > 0) {
                        activity.diaryItems.get(i).isUpdate = true;
                        finItemIdx = activity.diaryItems.get(i).idx;
                    }
                    break;
                }
            }

            if (finItemIdx > 0) {
                activity.checkIdxList.add(finItemIdx);
            }

            // The copy lets checkItems be cleared and refilled in place while every entry
            // belonging to other diary items is put back.
            ArrayList<DiaryCheckItem> tempArr = new ArrayList<>();
            tempArr.addAll(activity.checkItems);

            activity.checkItems.clear();

            for (int i = 0; i < tempArr.size(); i++) {
                if (tempArr.get(i).diaryItemTag != activity.selectedTag) {
                    activity.checkItems.add(tempArr.get(i));
                }
            }

            // Reads the selected item's uid, contentUid and orderNum to link the new entries to
            // it. If nothing matches, they stay empty and 0.
            String contentUid = "";
            String itemUid = "";
            int orderNum = 0;
            for (int i = 0; i < activity.diaryItems.size(); i++) {
                if (activity.diaryItems.get(i).tag == activity.selectedTag) {
                    itemUid = AppUtils.nvl(activity.diaryItems.get(i).uid);
                    contentUid = AppUtils.nvl(activity.diaryItems.get(i).contentUid);
                    orderNum = activity.diaryItems.get(i).orderNum;
                    break;
                }
            }

            // Stored so the item can be found again after displayDiary by content UID and order
            // number. Both are reset further down.
            activity.selectedContentUid = contentUid;
            activity.selectedOrderNum = orderNum;
            activity.selectedContentUid = contentUid;
            activity.selectedOrderNum = orderNum;

            // Each returned entry takes the next checkItemTagCounter value as its tag. With the
            // counter at 5, three entries get tags 6, 7 and 8. Each is also bound to the selected
            // item's tag, uids and order number before being appended.
            for (int j = 0; j < checkItemArr.size(); j++) {
                activity.checkItemTagCounter++;
                checkItemArr.get(j).tag = activity.checkItemTagCounter;
                checkItemArr.get(j).diaryItemTag = activity.selectedTag;
                checkItemArr.get(j).contentUid = contentUid;
                checkItemArr.get(j).diaryItemOrderNum = orderNum;
                checkItemArr.get(j).itemUid = itemUid;

                activity.checkItems.add(checkItemArr.get(j));
            }

            activity.prepareTags();

            // Read before displayDiary so the offset can be restored after the redraw.
            int originScrollY = activity.scrollView.getScrollY();

            activity.isChanged = true;
            activity.displayDiary();

            // Maps the type of the block whose uid equals selectedContentUid: CUSTOM_ONE through
            // CUSTOM_FOUR give 1 through 4, and any other type leaves 0.
            int revIconType = 0;
            for (int i = 0; i < activity.contentItems.size(); i++) {
                if (AppUtils.nvl(activity.contentItems.get(i).uid).equals(AppUtils.nvl(activity.selectedContentUid))) {
                    if (AppUtils.nvl(activity.contentItems.get(i).type).equals("CUSTOM_ONE")) {
                        revIconType = 1;
                        break;
                    } else if (AppUtils.nvl(activity.contentItems.get(i).type).equals("CUSTOM_TWO")) {
                        revIconType = 2;
                        break;
                    } else if (AppUtils.nvl(activity.contentItems.get(i).type).equals("CUSTOM_THREE")) {
                        revIconType = 3;
                        break;
                    } else if (AppUtils.nvl(activity.contentItems.get(i).type).equals("CUSTOM_FOUR")) {
                        revIconType = 4;
                        break;
                    }
                    // The first block with a matching uid ends the search, whatever its type.
                    break;
                }
            }

            // Finds the item again by content UID and order number. Its tag, contentTag and the
            // icon type from above become the current selection.
            for (int i = 0; i < activity.diaryItems.size(); i++) {
                if (AppUtils.nvl(activity.diaryItems.get(i).contentUid).equals(AppUtils.nvl(activity.selectedContentUid))
                        && activity.diaryItems.get(i).orderNum == activity.selectedOrderNum) {
                    activity.selectedTag = activity.diaryItems.get(i).tag;
                    activity.selectedContentTag = activity.diaryItems.get(i).contentTag;
                    activity.selectedType = revIconType;
                    activity.selectedContentTag = activity.diaryItems.get(i).contentTag;
                    break;
                }
            }

            // Walks contentLayout down through two levels of LinearLayout to RelativeLayout
            // children. Every child at the first two levels must be a LinearLayout, or the cast
            // throws.
            for (int i = 0; i < activity.contentLayout.getChildCount(); i++) {
                LinearLayout container = (LinearLayout) activity.contentLayout.getChildAt(i);

                for (int j = 0; j < container.getChildCount(); j++) {
                    LinearLayout TextContainer = (LinearLayout) container.getChildAt(j);

                    for (int k = 0; k < TextContainer.getChildCount(); k++) {
                        if (TextContainer.getChildAt(k) instanceof RelativeLayout) {

                            RelativeLayout RelativeContainer = (RelativeLayout) TextContainer.getChildAt(k);

                            for (int l = 0; l < RelativeContainer.getChildCount(); l++) {
                                // A child tagged selectedTag causes its row container to be
                                // highlighted. The break leaves only the innermost loop, so the
                                // outer loops keep scanning.
                                if ((DiaryViewActivity.getViewTag(RelativeContainer.getChildAt(l))) == activity.selectedTag) {
                                    // Child at index l having the target tag found
                                    activity.highlightItem(TextContainer, activity.selectedTag);
                                    break;
                                }
                            }

                        }
                    }

                }
            }

            // The temporary lookup keys are cleared once the selection has been restored.
            activity.selectedContentUid = "";
            activity.selectedOrderNum = 0;

            // An offset of 0 needs no call. A positive offset is scrolled back to.
            if (originScrollY > 0) {
                activity.scrollView.scrollTo(0, originScrollY);
            }

            for (int i = 0; i < activity.contentLayout.getChildCount(); i++) {
                LinearLayout container = (LinearLayout) activity.contentLayout.getChildAt(i);

                for (int j = 0; j < container.getChildCount(); j++) {
                    LinearLayout TextContainer = (LinearLayout) container.getChildAt(j);

                    for (int k = 0; k < TextContainer.getChildCount(); k++) {
                        if (TextContainer.getChildAt(k) instanceof RelativeLayout) {

                            RelativeLayout RelativeContainer = (RelativeLayout) TextContainer.getChildAt(k);
                            for (int l = 0; l < RelativeContainer.getChildCount(); l++) {
                                // Second pass, looking for children tagged selectedTag plus
                                // tagOffset. For example, selectedTag 3 with tagOffset 1000
                                // matches the view tagged 1003.
                                if ((DiaryViewActivity.getViewTag(RelativeContainer.getChildAt(l))) == (activity.selectedTag + activity.tagOffset)) {
                                    int tvTag = DiaryViewActivity.getViewTag(RelativeContainer.getChildAt(l));

                                    for (int m = 0; m < activity.diaryItems.size(); m++) {
                                        if (tvTag == (activity.diaryItems.get(m).tag + activity.tagOffset)) {
                                            // The child is visible when the matching item's
                                            // content is empty and hidden otherwise, so it appears
                                            // when no non-blank titles came back.
                                            if (AppUtils.nvl(activity.diaryItems.get(m).content).equals("")) {
                                                RelativeContainer.getChildAt(l).setVisibility(View.VISIBLE);
                                            } else {
                                                RelativeContainer.getChildAt(l).setVisibility(View.GONE);
                                            }
                                            break;
                                        }
                                    }
                                    break;
                                }
                            }

                        }
                    }

                }
            }

            // Reported only after the redraw, selection, scroll and visibility updates are done.
            activity.editEvent(11);
        }
    }
}
