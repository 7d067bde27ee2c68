package app.listeners;

import android.view.View;

import app.util.DiaryStickerHelper;
import kr.co.cysaria.mylog.activity.StickerIconActivity;

/**
 * 날씨 스티커 그룹으로 목록을 교체하고 맨 위로 스크롤
 */
public final class Menu11ClickListener implements View.OnClickListener {
    public final StickerIconActivity activity;

    public Menu11ClickListener(StickerIconActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        StickerIconActivity activity = this.activity;
        // 0 is VISIBLE and 8 is GONE, so the list shows and the empty placeholder hides.
        activity.scrollView.setVisibility(0);
        activity.emptyLayout.setVisibility(8);
        // clear() empties the old list object itself before the field is pointed at the weather
        // group.
        activity.useIconList.clear();
        activity.useIconList = DiaryStickerHelper.getStickerWeatherGroup();
        // Rows are rebuilt from the new list, then the view scrolls back to the top.
        activity.buildPhotoRows();
        activity.scrollView.scrollTo(0, 0);
    }
}
