/*
 * Animator listener bound to an EnchantedViewPager. Start, cancel and repeat events do nothing;
 * only the end of an animation runs code, reading the tag prefix and the pager's current item.
 */
package app.util;

import android.animation.Animator;

import androidx.viewpager.widget.ViewPager;

import kr.co.cysaria.mylog.util.EnchantedViewPager;

public final class ViewPagerAnimationListener implements Animator.AnimatorListener {

    public final EnchantedViewPager pager;

    public ViewPagerAnimationListener(EnchantedViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {

        String tagPrefix = EnchantedViewPager.ENCHANTED_VIEWPAGER_POSITION;
        // The pager is used through its ViewPager type to read the current item.
        ViewPager viewPager = this.pager;
        viewPager.getCurrentItem();
        // 현재 항목 조회 후 항상 NullPointerException 발생
        throw null;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // none...
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

}
