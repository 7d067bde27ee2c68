package app.listeners;

import android.view.View;

import app.util.DiaryStickerHelper;
import kr.co.cysaria.mylog.activity.StickerIconActivity;

/**
 * Menu tab listener on the sticker icon screen. It shows the scroll list, hides the empty view,
 * swaps in the sticker tape group as the icon list, rebuilds the rows and scrolls back to the top.
 */
public final class Menu8ClickListener implements View.OnClickListener {

	public final StickerIconActivity activity;

	public Menu8ClickListener(StickerIconActivity activity) { this.activity = activity; }


	@Override
	public void onClick(View v) {

		StickerIconActivity a = this.activity;

		a.scrollView.setVisibility(View.VISIBLE);
		a.emptyLayout.setVisibility(View.GONE);

		a.useIconList.clear();
		a.useIconList = DiaryStickerHelper.getStickerTapeGroup();

		a.buildPhotoRows();

		a.scrollView.scrollTo(0, 0);
	}
}
