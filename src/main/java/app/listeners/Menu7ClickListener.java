package app.listeners;

import android.view.View;

import app.util.DiaryStickerHelper;
import kr.co.cysaria.mylog.activity.StickerIconActivity;

/**
 * Switches to the rect sticker group: shows the list, replaces useIconList, rebuilds rows and
 * scrolls to the top.
 */
public final class Menu7ClickListener implements View.OnClickListener {

    private final StickerIconActivity activity;

    public Menu7ClickListener(StickerIconActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View v) {
        // 스크롤뷰 보이고 빈 화면은 숨김
        activity.scrollView.setVisibility(View.VISIBLE);
        activity.emptyLayout.setVisibility(View.GONE);

        // 기존 스티커 리스트 초기화
        activity.useIconList.clear();

// 렉트 스티커 그룹 아이콘 리스트 재정의
        activity.useIconList = DiaryStickerHelper.getStickerRsqureGroup();

        // 아이콘 목록 다시 그리기
        activity.buildPhotoRows();

        // 스크롤 위치 초기화
        activity.scrollView.scrollTo(0, 0);
    }
}
