package app.listeners;

import android.view.View;

import app.sticker.StickerIconTouchListener;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.CardEditActivity;

/**
 * Reacts to a sticker being touched: records its uid, hides all sticker edit
 * overlays and the text options, and shows the sticker menu if it is hidden.
 */
public final class StickerTouchListener implements StickerIconTouchListener {
  public final CardEditActivity activity;

  public StickerTouchListener(CardEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void stickerIconTouch(String currentStickerUid) {
    CardEditActivity a = activity;
    // A null uid is passed through nvl before being stored.
    a.lastStickerUid = AppUtils.nvl(currentStickerUid);
    a.stickerManager.setAllStickerEditHide(a.cardFrame);
    a.setTextOptionsVisible(false);
    // The menu is shown only from GONE; an INVISIBLE or already visible menu is left as it is.
    if (a.stickerMenu.getVisibility() == View.GONE) {
      a.showStickerMenu();
    }
  }
}
