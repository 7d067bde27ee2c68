package app.listeners;

import android.view.View;

import app.util.DiaryStickerHelper;
import kr.co.cysaria.mylog.activity.StickerIconActivity;

/**
 * 캐릭터 스티커 그룹 1로 목록을 교체하고 맨 위로 스크롤
 */
public final class CharMenu1ClickListener implements View.OnClickListener {
    public final StickerIconActivity activity;

    public CharMenu1ClickListener(StickerIconActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Shows the list and hides the empty placeholder.
        StickerIconActivity activity = this.activity;
        activity.scrollView.setVisibility(View.VISIBLE);
        activity.emptyLayout.setVisibility(View.GONE);
        // clear() empties the old list object itself before the field is replaced.
        activity.useIconList.clear();
        activity.useIconList = DiaryStickerHelper.getStickerCharGroup1();
        activity.buildPhotoRows();
        activity.scrollView.scrollTo(0, 0);
    }
}
