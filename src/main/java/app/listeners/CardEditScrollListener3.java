/*
 * Receives a scrolling on/off signal through ScrollingEnabledTextListener and copies it onto the
 * card editor's cardScroll view, so scrolling can be stopped while an image is being edited.
 */
package app.listeners;

import app.sticker.ScrollingEnabledTextListener;
import kr.co.cysaria.mylog.activity.CardEditActivity;

/**
 * 편집기능 이미지 작업 중 스크롤 정지
 **/
public final class CardEditScrollListener3 implements ScrollingEnabledTextListener {
    private final CardEditActivity activity;

    public CardEditScrollListener3(CardEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void scrollingEnabledText(boolean isEnabled) {
        // The flag passes straight through: true turns card scrolling back on and false stops it.
        if (isEnabled) {
            activity.cardScroll.setScrollingEnabled(true);
        } else {
            activity.cardScroll.setScrollingEnabled(false);
        }
    }

}
