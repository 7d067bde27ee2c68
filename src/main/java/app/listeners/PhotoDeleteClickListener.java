package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import app.diary2.DiaryJsonConverter;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * 사진 삭제 클릭 리스너
 * 선택된 사진을 삭제하고 다이얼로그를 닫습니다.
 */
public final class PhotoDeleteClickListener implements View.OnClickListener {
    public final DiaryViewActivity activity;
    public final AlertDialog dialog;

    public PhotoDeleteClickListener(DiaryViewActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        DiaryViewActivity act = activity;
        DiaryJsonConverter converter = act.tempParser;
        // With no converter, no file is deleted, but the draft rows still go and the dialog still
        // closes. The photos picked while the draft was made are not kept by any saved page.
        if (converter != null) {
            converter.deleteDiaryPhotoFile(act.dbHelper, DiaryViewActivity.TEMP_NAME, act.diaryIdx, false, act.photoItems);
        }

        act.clearTempState();
        dialog.dismiss();
    }
}
