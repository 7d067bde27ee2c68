/*
 * Forwards sticker sort messages on the given looper to applyStickerAction, passing the message
 * code 1, 2 or 3 as the action and msg.obj as a string. Other codes are ignored.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.StickerSortActivity;

public final class StickerSortHandler extends Handler {
  public final StickerSortActivity activity;

  public StickerSortHandler(StickerSortActivity activity, Looper looper) {
    super(looper);
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    int msgId = msg.what;
    switch (msgId) {
      case 1: {
        // msg.obj is cast to String before nvl, so a non-string object throws ClassCastException
        // here.
        StickerSortActivity.applyStickerAction(activity, 1, AppUtils.nvl((String)msg.obj));
        break;
      }
      case 2: {
        StickerSortActivity.applyStickerAction(activity, 2, AppUtils.nvl((String)msg.obj));
        break;
      }
      case 3: { // 3번 case
        StickerSortActivity.applyStickerAction(activity, 3, AppUtils.nvl((String)msg.obj));
        break;
      }
    }
  }
}
