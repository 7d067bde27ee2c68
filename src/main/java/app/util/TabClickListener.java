package app.util;

import android.os.Message;
import android.view.View;

import kr.co.cysaria.mylog.util.PagerSlidingTabStrip;

public final class TabClickListener implements View.OnClickListener {
	public final int tabIndex;
	public final PagerSlidingTabStrip tabStrip;

	public TabClickListener(PagerSlidingTabStrip tabStrip, int idx) {
		this.tabStrip = tabStrip;
		this.tabIndex = idx;
	}

	@Override
	public void onClick(View v) {
		// 콜백
		Message msg = tabStrip.handler.obtainMessage();
		// The handler gets what 3000 with the tab index before the pager jumps to that tab without
		// animation.
		msg.what = 3000;
		msg.arg1 = tabIndex;
		tabStrip.handler.sendMessage(msg);
		tabStrip.pager.setCurrentItem(tabIndex, false);
	}

}
