/*
 * Adds a content item to the diary frame from the result of a type-selection screen. On RESULT_OK
 * it advances lastContentViewTag and adds an item with that tag when the count and type pair is
 * supported. It gives the item carrying that tag the returned order number. It then sorts
 * contentItems with OrderNumComparator2 and refreshes the adapter.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Collections;

import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryFrameActivity;

public final class TypeSelectResultListener implements ActivityResultCallback<ActivityResult> {

    public final DiaryFrameActivity activity;

    public TypeSelectResultListener(DiaryFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {

        if(result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            int count = intent.getIntExtra("count", 0);
            int type = intent.getIntExtra("type", 0);
            int appendItemOrderNum = intent.getIntExtra("appendItemOrderNum", 0);
            // The tag counter advances on every OK result, even when no item is added below.
            activity.lastContentViewTag++;

            // Supported pairs: count 1 with type 7 to 10 gives "CUSTOM_ONE", while counts 2, 3 and
            // 4 work only with type 7, giving "CUSTOM_TWO", "CUSTOM_THREE" and "CUSTOM_FOUR". For
            // example, count 3 with type 7 adds a CUSTOM_THREE item, and count 2 with type 8 adds
            // nothing.
            if(count == 1) {
                if(type == 7) {
                    activity.addContentItem(activity.lastContentViewTag, type, "CUSTOM_ONE");
                }
                else if(type == 8) {
                    activity.addContentItem(activity.lastContentViewTag, type, "CUSTOM_ONE");
                }
                else if(type == 9) {
                    activity.addContentItem(activity.lastContentViewTag, type, "CUSTOM_ONE");
                }
                else if(type == 10) {
                    activity.addContentItem(activity.lastContentViewTag, type, "CUSTOM_ONE");
                }
            }
            else if(count == 2) {
                if(type == 7) {
                    activity.addContentItem(activity.lastContentViewTag, type, "CUSTOM_TWO");
                }
            }
            else if(count == 3) {
                if(type == 7) {
                    activity.addContentItem(activity.lastContentViewTag, type, "CUSTOM_THREE");
                }
            }
            else if(count == 4) {
                if(type == 7) {
                    activity.addContentItem(activity.lastContentViewTag, type, "CUSTOM_FOUR");
                }
            }

            // Matches each item's tag against the decimal string of the new tag, so tag 12 matches
            // "12". Only the first match gets the order number, and if no item carries the tag,
            // none is changed.
            for(int i = 0; i < activity.contentItems.size(); i++) {
                if(AppUtils.nvl(activity.contentItems.get(i).tag).equals(Integer.toString(activity.lastContentViewTag))) {
                    activity.contentItems.get(i).orderNum = appendItemOrderNum;
                    break;
                }
            }

            // The sort runs after the order number is set, so the comparator sees the new value
            // before the adapter redraws.
            Collections.sort(activity.contentItems, new OrderNumComparator2());
            activity.refreshAdapter();
        }

    }
}
