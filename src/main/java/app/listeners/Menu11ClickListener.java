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
        // The list shows and the empty placeholder hides.
        activity.scrollView.setVisibility(View.VISIBLE);
        activity.emptyLayout.setVisibility(View.GONE);
        // clear() empties the old list object itself before the field is pointed at the weather
        // group.
        activity.useIconList.clear();
        activity.useIconList = DiaryStickerHelper.getStickerWeatherGroup();
        // Rows are rebuilt from the new list, then the view scrolls back to the top.
        activity.buildPhotoRows();
        activity.scrollView.scrollTo(0, 0);
    }
}
