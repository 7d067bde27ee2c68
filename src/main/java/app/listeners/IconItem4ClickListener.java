package app.listeners;

import android.view.View;

import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryIconActivity;

/**
 * Click listener for the fourth icon slot in one row of the icon grid. It reads that slot's key,
 * name, plus flag and status from the row at the stored position and finishes the activity with
 * them.
 */
public final class IconItem4ClickListener implements View.OnClickListener {

	public final DiaryIconActivity activity;
	public final int position;

	public IconItem4ClickListener(DiaryIconActivity activity, int position) {

		this.activity = activity;
		this.position = position;
	}


	@Override
	public void onClick(View v) {

		DiaryIconActivity a = this.activity;
		int position = this.position;

		// 선택된 아이콘 전달
		String iconKey = AppUtils.nvl(a.iconRows.get(position).icon4);
		int iconName = a.iconRows.get(position).iconName4;
		int plusYn = a.iconRows.get(position).isPlus4;
		int freeYn = a.iconRows.get(position).isFree4;

		DiaryIconActivity.finishWithIcon(a, iconKey, iconName, plusYn, a.iconRows.get(position).status4);
	}
}
