package app.util;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import kr.co.cysaria.mylog.util.PagerSlidingTabStrip;

public final class TabPageChangeListener extends ViewPager2.OnPageChangeCallback {
	public final PagerSlidingTabStrip tabStrip;

	public TabPageChangeListener(PagerSlidingTabStrip tabStrip) {
		super();
		this.tabStrip = tabStrip;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		tabStrip.currentPosition = position;
		tabStrip.positionOffset = positionOffset;

		// The offset is scaled by the current tab's width, e.g. 0.5 across a 200 px tab scrolls
		// the strip 100 px past that tab.
		PagerSlidingTabStrip.scrollToChild(tabStrip, position, (int) (positionOffset * tabStrip.tabsContainer.getChildAt(position).getWidth()));

		tabStrip.invalidate();

		// Each callback is also forwarded to the delegate listener when one is set.
		if (tabStrip.delegatePageListener != null) {
			tabStrip.delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		if (state == ViewPager.SCROLL_STATE_IDLE) {
			// When scrolling stops, the strip snaps to the selected tab with no offset.
			PagerSlidingTabStrip.scrollToChild(tabStrip, tabStrip.pager.getCurrentItem(), 0);
		}

		if (tabStrip.delegatePageListener != null) {
			tabStrip.delegatePageListener.onPageScrollStateChanged(state);
		}
	}

	@Override
	public void onPageSelected(int position) {
		if (tabStrip.delegatePageListener != null) {
			tabStrip.delegatePageListener.onPageSelected(position);
		}
	}

}
