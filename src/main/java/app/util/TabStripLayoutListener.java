package app.util;

import android.annotation.SuppressLint;
import android.view.ViewTreeObserver;

import kr.co.cysaria.mylog.util.PagerSlidingTabStrip;

public final class TabStripLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	public final PagerSlidingTabStrip tabStrip;

	public TabStripLayoutListener(PagerSlidingTabStrip tabStrip) {
		this.tabStrip = tabStrip;
	}

	@Override
	@SuppressLint("NewApi")
	public void onGlobalLayout() {
		// One-shot listener: it removes itself on the first layout, then scrolls the strip to the
		// pager's current tab once tab widths are known.
		tabStrip.getViewTreeObserver().removeOnGlobalLayoutListener(this);

		tabStrip.currentPosition = tabStrip.pager.getCurrentItem();
		PagerSlidingTabStrip.scrollToChild(tabStrip, tabStrip.currentPosition, 0);
	}

}
