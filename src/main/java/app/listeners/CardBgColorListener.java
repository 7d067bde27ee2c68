package app.listeners;

import android.view.View;

import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.CardEditActivity;

/**
 * Click listener that opens the color picker for the text background of the sticker last touched
 * in the card editor, starting the picker at that sticker's current color.
 */
public final class CardBgColorListener implements View.OnClickListener {

	public final CardEditActivity activity;

	public CardBgColorListener(CardEditActivity activity) { this.activity = activity; }


	@Override
	public void onClick(View v) {

		CardEditActivity a = this.activity;

		String initColor = "";

		// Stops at the first sticker whose uid matches; with no match, initColor stays empty.
		for(int i = 0; i < a.stickerItems.size(); i++) {

			if(AppUtils.nvl(a.stickerItems.get(i).uid).equals(AppUtils.nvl(a.lastStickerUid))) {
				initColor = AppUtils.nvl(a.stickerItems.get(i).bgColor);
				break;
			}
		}
		CardEditActivity.openColorSelect(a, "STICKER_TEXT_BG_COLOR", initColor);
	}
}
