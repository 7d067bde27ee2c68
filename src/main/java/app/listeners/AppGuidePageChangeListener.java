/*
 * Updates the app guide screen when the pager settles on a new page: it records the page,
 * refreshes the dot indicator, and relabels the skip text so the last page offers closing instead
 * of skipping.
 */
package app.listeners;

import androidx.viewpager.widget.ViewPager;

import kr.co.cysaria.mylog.activity.AppGuideActivity;
import app.res.StringResources;

public final class AppGuidePageChangeListener implements ViewPager.OnPageChangeListener {

    public final AppGuideActivity activity;

    public AppGuidePageChangeListener(AppGuideActivity activity) {
        this.activity = activity;
    }

    @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override public void onPageSelected(int position) {
        AppGuideActivity act = activity;
        act.currentPage = position;
        act.updateDotIndicator();
        // The last page is the final index of guideResIds; with 4 guides only position 3 shows the
        // close label.
        if (position == act.guideResIds.size()-1) {
            act.skipText.setText(StringResources.app_guide_close);
        } else {
            act.skipText.setText(StringResources.app_guide_skip);
        }
    }

    @Override public void onPageScrollStateChanged(int state) {

    }
}
