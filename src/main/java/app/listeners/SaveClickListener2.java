/*
 * Returns DiaryFrameActivity's edits to its caller. It gathers the items flagged isPaddingUpdate
 * and puts them, with contentItems, allItems, colorList and lastContentViewTag, into a result
 * intent. The intent is sent with RESULT_OK before the activity finishes.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import app.model.TextItem;
import kr.co.cysaria.mylog.activity.DiaryFrameActivity;

// 저장: isPaddingUpdate 인 TextItem 만 모아 결과로 반환
public final class SaveClickListener2 implements View.OnClickListener {
    public final DiaryFrameActivity activity;
    public SaveClickListener2(DiaryFrameActivity activity) { this.activity = activity; }
    @Override public void onClick(View v) {
        ArrayList<TextItem> paddingArr = new ArrayList<>();
        // The loop keeps the order of activity.items; with no flagged items an empty list is still
        // sent.
        for (int i = 0; i < activity.items.size(); i++) {
            if (activity.items.get(i).isPaddingUpdate) paddingArr.add(activity.items.get(i));
        }
        Intent resultIntent = new Intent();
        resultIntent.putExtra("resultDiaryContentArr", activity.contentItems);
        resultIntent.putExtra("diarySpaceItemArr", activity.allItems);
        resultIntent.putExtra("diaryPaddingItemArr", paddingArr);
        // colorList travels under the key deleteTagArr, which readers of the result must use.
        resultIntent.putExtra("deleteTagArr", activity.colorList);
        resultIntent.putExtra("lastContentViewTag", activity.lastContentViewTag);
        activity.setResult(Activity.RESULT_OK, resultIntent);
        activity.finish();
    }
}
