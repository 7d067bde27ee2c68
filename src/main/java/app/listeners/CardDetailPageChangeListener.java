/*
 * Keeps the card detail screen's page number label and position seek bar in step with the page the
 * pager has settled on.
 */
package app.listeners;

import androidx.viewpager.widget.ViewPager;

import kr.co.cysaria.mylog.activity.CardDetailActivity;

public final class CardDetailPageChangeListener implements ViewPager.OnPageChangeListener {

    public final CardDetailActivity activity;

    public CardDetailPageChangeListener(CardDetailActivity activity) {
        this.activity = activity;
    }

    @Override public void onPageScrolled(int pos, float posOffset, int posOffsetPixels) {
    }

    @Override public void onPageSelected(int pos) {
        // Pages are zero-based, so the label shows pos + 1; page 0 is shown as 1.
        activity.totalCountLabel.setText("" + (pos + 1));
        // unusedFlag reads true only while setProgress runs, so code reacting to that progress
        // change can tell the pager caused it.
        activity.unusedFlag = true;
        activity.positionSeekBar.setProgress(pos);
        activity.unusedFlag = false;
    }

    @Override public void onPageScrollStateChanged(int arg0) {
    }
}
