/*
 * Unpacks the icon chooser's result, which holds the target view tag, the icon tag, the icon
 * string and the size status. It hands all four to DiaryViewActivity.updateDiaryIcon in a single
 * call.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/*
 * 아이템 아이콘 설정 결과를 받아 선택된 아이콘 정보를 현재 아이템에 반영한다.
 * 반영 중 발생한 예외는 조용히 무시한다.
 */
public final class DiaryViewResultListener3 implements ActivityResultCallback<ActivityResult> {
    public final DiaryViewActivity activity;

    public DiaryViewResultListener3(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }

        Intent i = result.getData();
        // Missing int extras default to 0 and a missing icon string is null. These values are
        // passed on unchanged, so the update code must handle them.
        int tag = i.getIntExtra("diaryItemViewTag", 0);
        int type = i.getIntExtra("iconTag", 0);
        String data = i.getStringExtra("icon");
        int sizeType = i.getIntExtra("status", 0);
        try {
            DiaryViewActivity.updateDiaryIcon(activity, tag, type, data, sizeType);
        } catch (Exception e) {}
    }
}
