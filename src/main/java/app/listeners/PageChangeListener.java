/*
 * Keeps MainActivity in step with its ViewPager2. When a page is selected it records the position
 * as viewMode, caches the diary (0) or card (1) fragment and refreshes the subtitle, then updates
 * the title view and main character and saves the page as DIARY or CARD in the "mainPageType"
 * preferences.
 */
package app.listeners;

import android.content.SharedPreferences;

import kr.co.cysaria.mylog.activity.MainActivity;

public final class PageChangeListener extends androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback {
    public final MainActivity activity;

    public PageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        super.onPageScrollStateChanged(i);
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
        super.onPageScrolled(i, f, i2);
    }

    @Override
    public void onPageSelected(int i) {
        super.onPageSelected(i);
        this.activity.viewMode = i;
        if (i == 0) {
            // The pageCount check keeps the adapter from being asked for a page it does not have.
            if (this.activity.pageCount > i) {
                this.activity.diaryFragment = this.activity.pagerAdapter.getFragment(i);
            }
            // Positions other than 0 and 1 skip both the fragment caching and setTitleSub.
            this.activity.setTitleSub();
        } else if (i == 1) {
            if (this.activity.pageCount > i) {
                MainActivity mainActivity = this.activity;
                mainActivity.cardFragment = mainActivity.pagerAdapter.getFragment(i);
            }
            this.activity.setTitleSub();
        }
        this.activity.updateTitleView();
        this.activity.updateMainChar();
        SharedPreferences.Editor editor = this.activity.getSharedPreferences("mainPageType", 0).edit();
        // Any position other than 1, including unexpected ones, is saved as DIARY.
        if (i == 1) {
            editor.putString("pageType", "CARD");
        } else {
            editor.putString("pageType", "DIARY");
        }
        editor.commit();
    }
}
