/*
 * Scales pager pages while scrolling, so the page being left shrinks from 1.0 to 0.9 and the page
 * arriving grows from 0.9 to 1.0. Pages are found by the tag "ENCHANTED_VIEWPAGER_POSITION" plus
 * their index, and a page with no matching view is skipped. Nothing is scaled unless the pager's
 * IS_EFFECT_ANIMATION is set.
 */
package app.util;

import android.view.View;

import kr.co.cysaria.mylog.util.EnchantedViewPager;
import androidx.viewpager.widget.ViewPager;

public final class EnchantedPageChangeListener implements ViewPager.OnPageChangeListener {

    public final EnchantedViewPager pager;

    public EnchantedPageChangeListener(EnchantedViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

        float mScale = 0;
        // v is the scroll offset from page i toward page i+1; calls with values outside 0..1
        // change nothing.
        if(v >= 0 && v <= 1) {

            if(pager.IS_EFFECT_ANIMATION){
                // For example, v = 0.3 gives 1 - 0.3 * 0.1 = 0.97 for page i.
                mScale = 1.0f - v * (1.0f - 0.9f);
            }

			/* 좌측 view animation to small */
            View leftView = pager.findViewWithTag("ENCHANTED_VIEWPAGER_POSITION" + i);

            if (leftView != null) {

                if(pager.IS_EFFECT_ANIMATION){

                    leftView.setScaleY(mScale);
                    leftView.setScaleX(mScale);
                }
            }

			/* 우측 view animation to large */
            View rightView = pager.findViewWithTag("ENCHANTED_VIEWPAGER_POSITION" + (i + 1));

            if (rightView != null) {

                if(pager.IS_EFFECT_ANIMATION) {

                    // This mirrors the left scale: v = 0.3 gives 0.93 for page i+1, and both pages
                    // meet at 0.95 when v = 0.5.
                    mScale = 0.9f + v * (1.0f - 0.9f);

                    rightView.setScaleY(mScale);
                    rightView.setScaleX(mScale);
                }
            }



			/* small View 에 대해 */
            if(pager.IS_EFFECT_ANIMATION) {

                // Page i-1 gets the same rising scale as page i+1.
                leftView = pager.findViewWithTag("ENCHANTED_VIEWPAGER_POSITION" + (i-1));
                if (leftView != null) {

                    mScale = 0.9f + v * (1.0f - 0.9f);
                    leftView.setScaleY(mScale);
                    leftView.setScaleX(mScale);
                }
            }

            if(pager.IS_EFFECT_ANIMATION) {

                rightView = pager.findViewWithTag("ENCHANTED_VIEWPAGER_POSITION" + (i + 2));
                if (rightView != null) {

                    // Page i+2 stays at the minimum of 0.9 whatever the offset.
                    rightView.setScaleX(0.9f);
                    rightView.setScaleY(0.9f);
                }
            }
        }

    }

    @Override
    public void onPageSelected(int i) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        // none...
    }
}
