package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * Removes the diary item whose tag matches and keeps it for a later delete.
 */
public final class DiaryItemRemoveClickListener implements View.OnClickListener {
    public final DiaryViewActivity activity;
    public final int tag;
    public final AlertDialog dialog;

    public DiaryItemRemoveClickListener(DiaryViewActivity activity, int tag, AlertDialog dialog) {
        this.activity = activity;
        this.tag = tag;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // If no tag matches, this stays -1 and no item is removed.
        int targetIndex = -1;

        // 일기 아이템 정보 찾기, 삭제 대상은 임시 리스트에 추가
        for (int i = 0; i < activity.contentItems.size(); i++) {
            // Tags are stored as strings, so the int tag is compared in text form.
            if (AppUtils.nvl(activity.contentItems.get(i).tag).equals(Integer.toString(tag))) {
                activity.deleteContentArr.add(activity.contentItems.get(i));
                targetIndex = i;
                break;
            }
        }

        // 원본에서 제거
        if (targetIndex >= 0) {
            activity.contentItems.remove(targetIndex);
        }

        // 상태 갱신
        activity.isChanged = true;
        // The change flag is set before the refresh so the edit state can see it.
        activity.displayDiary();
        activity.editEvent(1);

        // 다이얼로그 닫기
        dialog.dismiss();
    }
}
