/*
 * Moves the card pager to the SeekBar's position when the user drags it. Changes not made by the
 * user only clear unusedFlag, and a user change arriving while unusedFlag is set is dropped once.
 */
package app.listeners;

import android.widget.SeekBar;

import kr.co.cysaria.mylog.activity.CardDetailActivity;

/**
 * CardDetailActivity 카드 위치 SeekBar 변경 리스너.
 */
public final class PositionSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final CardDetailActivity activity;

    public PositionSeekBarListener(CardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // A programmatic change clears unusedFlag and is not passed to the pager.
        if (fromUser == false) {
            activity.unusedFlag = false;
            return;
        }

        // 한 번 건너뛰도록 표시된 변경은 무시한다
        if (activity.unusedFlag == true) {
            activity.unusedFlag = false;
            return;
        }

        activity.unusedCounter++;

        if (activity.unusedCounter >= 1) {
            // false jumps straight to the page at progress with no smooth scroll; progress 4 shows
            // page 4.
            activity.cardPager.setCurrentItem(progress, false);
            activity.unusedCounter = 0;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
