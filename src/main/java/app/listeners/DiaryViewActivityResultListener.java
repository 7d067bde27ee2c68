/*
 * Applies the result of the content frame editor to the diary view. On an OK result it copies the
 * four returned margins into the paddings of the diary item whose tag matches. It then marks the
 * diary changed, redraws it and saves a draft. Next it finds the same item again, either by its
 * stored idx or, when that idx is not positive, by content uid and order number. It looks up the
 * custom layout number of that item's content block, reselects the item, restores the scroll
 * position and reports edit event 5.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;
import app.util.AppUtils;

/**
 * Applies the paddings returned by the content frame editor and reselects the edited item.
 */
public final class DiaryViewActivityResultListener implements ActivityResultCallback<ActivityResult> {
    public final DiaryViewActivity activity;

    public DiaryViewActivityResultListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult activityResult) {
        DiaryViewActivity act = activity;
        int resultCode = activityResult.getResultCode();
        // Any other result code, such as a cancel, leaves the diary untouched.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        Intent data = activityResult.getData();

        // The tag defaults to 0 when the extra is absent, and the loop below then changes an item
        // only if that item's tag is 0.
        int itemViewTag = data.getIntExtra("itemViewTag", 0);
        data.getIntExtra("itemCount", 0);
        data.getIntExtra("contentViewTag", 0);
        int leftMargin = data.getIntExtra("leftMargin", 0);
        int topMargin = data.getIntExtra("topMargin", 0);
        int rightMargin = data.getIntExtra("rightMargin", 0);
        int bottomMargin = data.getIntExtra("bottomMargin", 0);

        // The scroll offset is read before displayDiary so it can be restored at the end.
        int scrollY = act.scrollView.getScrollY();

        int tmpIdx = 0;
        int tmpOrderNum = 0;
        String tmpContentUid = "";
        int i = 0;
        // The loop stops at the first item with the matching tag. If none matches, no padding
        // changes, tmpIdx stays 0, and the search below looks for an empty content uid with order
        // number 0.
        for (; i < act.diaryItems.size(); i++) {
            if (act.diaryItems.get(i).tag == itemViewTag) {
                act.diaryItems.get(i).leftPadding = leftMargin;
                act.diaryItems.get(i).topPadding = topMargin;
                act.diaryItems.get(i).rightPadding = rightMargin;
                act.diaryItems.get(i).bottomPadding = bottomMargin;
                // Only items with a positive idx get the update flag; items with idx 0 or below
                // just take the new paddings.
                if (act.diaryItems.get(i).idx > 0) {
                    act.diaryItems.get(i).isUpdate = true;
                }
                // The idx, content uid and order number are kept as keys for finding the item
                // again after displayDiary.
                tmpIdx = act.diaryItems.get(i).idx;
                tmpContentUid = AppUtils.nvl(act.diaryItems.get(i).contentUid);
                tmpOrderNum = act.diaryItems.get(i).orderNum;
                break;
            }
        }

        act.isChanged = true;
        act.isChanged = true;
        // The redraw and the draft save run after the padding change, so both include it.
        act.displayDiary();
        act.saveDraft();

        // Find the edited item again after the rebuild: by idx if saved, else by content uid and order
        int tagb = 0;
        int contentTag = 0;
        String type = "";
        int ii = 0;
        while (true) {
            if (ii >= act.diaryItems.size()) {
                break;
            }
            // With a positive idx, the match is by idx alone; otherwise both content uid and order
            // number must match. If nothing matches, tagb and contentTag stay 0 and type stays
            // empty.
            if (tmpIdx > 0) {
                if (act.diaryItems.get(ii).idx == tmpIdx) {
                    tagb = act.diaryItems.get(ii).tag;
                    contentTag = act.diaryItems.get(ii).contentTag;
                    type = AppUtils.nvl(act.diaryItems.get(ii).type);
                    break;
                } else {
                    ii++;
                }
            } else if (AppUtils.nvl(act.diaryItems.get(ii).contentUid).equals(AppUtils.nvl(tmpContentUid))
                    && act.diaryItems.get(ii).orderNum == tmpOrderNum) {
                tagb = act.diaryItems.get(ii).tag;
                contentTag = act.diaryItems.get(ii).contentTag;
                type = AppUtils.nvl(act.diaryItems.get(ii).type);
                break;
            } else {
                ii++;
            }
        }

        int customType = 0;
        // Content tags are strings, so contentTag is compared as text. There is no break, so when
        // several content items carry the tag, the last one decides. Example: a content item with
        // tag "12" and type CUSTOM_THREE gives customType 3, and any other type leaves it at 0.
        for (int j = 0; j < act.contentItems.size(); j++) {
            if (AppUtils.nvl(act.contentItems.get(j).tag).equals(contentTag + "")) {
                if (AppUtils.nvl(act.contentItems.get(j).type).equals("CUSTOM_ONE")) {
                    customType = 1;
                } else if (AppUtils.nvl(act.contentItems.get(j).type).equals("CUSTOM_TWO")) {
                    customType = 2;
                } else if (AppUtils.nvl(act.contentItems.get(j).type).equals("CUSTOM_THREE")) {
                    customType = 3;
                } else if (AppUtils.nvl(act.contentItems.get(j).type).equals("CUSTOM_FOUR")) {
                    customType = 4;
                }
            }
        }
        // tagb is 0 here when the item was not found again.
        act.selectItem(tagb);

        // Only the eight listed types set the selection fields, and all of them set the same three
        // values. Any other type, including the empty one left by a failed search, keeps the
        // previous selection fields.
        if (AppUtils.nvl(type).equals("IMAGE")) {
            act.selectedTag = tagb;
            act.selectedType = customType;
            act.selectedContentTag = contentTag;
        } else if (AppUtils.nvl(type).equals("TEXT")) {
            act.selectedTag = tagb;
            act.selectedType = customType;
            act.selectedContentTag = contentTag;
        } else if (AppUtils.nvl(type).equals("TITLE")) {
            act.selectedTag = tagb;
            act.selectedType = customType;
            act.selectedContentTag = contentTag;
        } else if (AppUtils.nvl(type).equals("ICON")) {
            act.selectedTag = tagb;
            act.selectedType = customType;
            act.selectedContentTag = contentTag;
        } else if (AppUtils.nvl(type).equals("CHECK")) {
            act.selectedTag = tagb;
            act.selectedType = customType;
            act.selectedContentTag = contentTag;
        } else if (AppUtils.nvl(type).equals("LINE")) {
            act.selectedTag = tagb;
            act.selectedType = customType;
            act.selectedContentTag = contentTag;
        } else if (AppUtils.nvl(type).equals("SPACE")) {
            act.selectedTag = tagb;
            act.selectedType = customType;
            act.selectedContentTag = contentTag;
        } else if (AppUtils.nvl(type).equals("DATE")) {
            act.selectedTag = tagb;
            act.selectedType = customType;
            act.selectedContentTag = contentTag;
        }

        // A scroll offset of 0 needs no scroll, so it is skipped.
        if (scrollY > 0) {
            act.scrollView.scrollTo(0, scrollY);
        }

        // The event is reported last, after the selection and scroll are restored.
        act.editEvent(5);
    }
}
