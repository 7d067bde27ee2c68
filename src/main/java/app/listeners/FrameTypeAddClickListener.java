/*
 * Lets the frame type screen add one content item: it returns count 1, type 10 and the caller's
 * appendItemOrderNum with RESULT_OK, then closes with a fade.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.res.AnimRes;
import app.res.StringResources;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryFrameTypeActivity;

public final class FrameTypeAddClickListener implements View.OnClickListener {
    /**
     * 내용 항목(type 10) 추가 클릭
     *
     * <p>한 번만 추가되며, 이미 추가한 경우 안내 메시지만 표시<br/></p>
     */
    public final DiaryFrameTypeActivity activity;

    public FrameTypeAddClickListener(DiaryFrameTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // isTagItem is the activity's flag for "already added"; on that path only
        // diary_tag_item_add_msg is shown.
        if (activity.isTagItem) {
            AppUtils.showToast(activity, activity.getResources().getString(StringResources.diary_tag_item_add_msg), Toast.LENGTH_SHORT);
            return;
        }

        // The flag is set before the result is built, so a tap arriving before the screen closes
        // takes the early return.
        activity.isTagItem = true;

        AppUtils.showToast(activity, activity.getResources().getString(StringResources.diary_content_add_msg), Toast.LENGTH_SHORT);

        Intent intent = new Intent();
        intent.putExtra("count", 1);
        intent.putExtra("type", 10);
        // appendItemOrderNum is passed back unchanged so the caller knows where to insert.
        intent.putExtra("appendItemOrderNum", activity.appendItemOrderNum);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
