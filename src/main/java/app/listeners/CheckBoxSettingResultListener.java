/*
 * Handles the result of the check box setting screen. It maps the returned "pos" extra to a size
 * code in the activity's lastIconSize and then pads the preview icon from that code. The size code
 * is written to the activity field first and read back for the padding, so both steps depend on
 * that shared field.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryCheckBoxSettingActivity;

/*
 * 선택된 아이콘 크기 옵션을 받아 미리보기 아이콘의 패딩을 조정한다.
 */
public final class CheckBoxSettingResultListener implements ActivityResultCallback<ActivityResult> {
    public final DiaryCheckBoxSettingActivity activity;

    public CheckBoxSettingResultListener(DiaryCheckBoxSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // A cancelled or failed result leaves both the size code and the icon padding unchanged.
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }

        Intent data = result.getData();
        // pos 1 maps to size 0, pos 2 to size 2, and any other value maps to size 1, including a
        // missing extra, which reads as 0.
        int pos = data.getIntExtra("pos", 0);
        if (pos == 1) {
            activity.lastIconSize = 0;
        } else if (pos == 2) {
            activity.lastIconSize = 2;
        } else {
            activity.lastIconSize = 1;
        }

        // The one-dp unit is cast to int before it is multiplied, so any fraction is dropped
        // first; if it yields 2, size 1 pads 8 × 2 = 16 px, size 2 pads 8 px and size 0 pads 12 px
        // on each side.
        int padding = (int) AppUtils.dpToPixel(activity, 1);
        int paddingValue;
        if (activity.lastIconSize == 1) {
            paddingValue = 8;
        } else if (activity.lastIconSize == 2) {
            paddingValue = 4;
        } else {
            paddingValue = 6;
        }
        activity.checkBoxTypeIcon.setPadding(paddingValue * padding, paddingValue * padding, paddingValue * padding, paddingValue * padding);
    }
}
