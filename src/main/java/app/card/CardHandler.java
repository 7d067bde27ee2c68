/*
 * Forwards messages that arrive on the looper given at construction to the card fragment's main
 * activity, reusing each message's what code as the event code for mainCardFragmentTouchEvent.
 * Codes 1002 and 2002 pass arg1 along, 1202 passes 0, only 2002 carries a string taken from obj,
 * and other codes are ignored.
 */
package app.card;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import kr.co.cysaria.mylog.activity.MainActivity;

import app.util.AppUtils;

/**
 * 카드 핸들러 클래스
 */
public final class CardHandler extends Handler {
    public final CardFragment fragment;
    /**
     * 생성자
     * @param fragment Fragment 객체
     * @param mainLooper Looper 객체
     */
    public CardHandler(final CardFragment fragment, final Looper mainLooper) {
        super(mainLooper);
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(final Message msg) {
        // Each case checks mainActivity first, so a message that arrives while the fragment holds
        // no activity reference is dropped.
        switch (msg.what) {
            case 1002 :
                if (fragment.mainActivity != null) {
                    fragment.mainActivity.mainCardFragmentTouchEvent(1002, msg.arg1, "");
                }
                break;

            case 1202:
                if (fragment.mainActivity != null) {
                    fragment.mainActivity.mainCardFragmentTouchEvent(1202, 0, "");
                }
                break;

            case 2002:
                // A null obj becomes an empty string; a non-null obj that is not a String makes
                // this cast throw ClassCastException.
                final String result = msg.obj != null ? (String) msg.obj : "";

                if (fragment.mainActivity != null) {
                    fragment.mainActivity.mainCardFragmentTouchEvent(2002, msg.arg1, AppUtils.nvl(result));
                }
                break;

            default :
                break;
        }
    }
}
