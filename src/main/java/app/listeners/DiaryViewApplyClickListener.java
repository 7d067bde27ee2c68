package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

// 보류된 설정 적용 후 옵션 대화상자 닫기
public final class DiaryViewApplyClickListener implements View.OnClickListener {
    public final DiaryViewActivity activity;
    public DiaryViewApplyClickListener(DiaryViewActivity activity) { this.activity = activity; }
    @Override public void onClick(View v) {
        // The icon menu's "padding" row: the padding editor of the selected icon item.
        activity.openPadding(activity.selectedTag);
        activity.moreMenuPopup.dismiss();
    }
}
