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
        // photoKind 0 maps to flag "D" and any other value maps to "N". A single photo always uses
        // number 0.
        String selectedFlag = act.photoKind == 0 ? "D" : "N";
        boolean isMultiPhoto = act.isMultiPhoto;
        int number = isMultiPhoto ? act.photoIndex : 0;

        DiaryJsonConverter converter = act.diaryConverter;
        // With no converter, no file is deleted, but the photo view is still refreshed and the
        // dialog still closed.
        if (converter != null) {
            converter.deleteDiaryPhotoFile(act.diaryId, selectedFlag, number, isMultiPhoto, act.photoName);
        }

        act.refreshPhoto();
        dialog.dismiss();
    }
}
