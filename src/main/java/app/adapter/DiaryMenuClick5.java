/*
 * On click, sends message 3 to the adapter's handler, with the captured diary item's tag, passed
 * through AppUtils.nvl, as the object.
 */
package app.adapter;

import android.os.Message;
import android.view.View;

import app.model.DiaryItem;
import app.util.AppUtils;

public final class DiaryMenuClick5 implements View.OnClickListener {

	public final DiaryFrameAdapter adapter;
	public final DiaryItem 					item;
	
	public DiaryMenuClick5(DiaryFrameAdapter adapter, DiaryItem item)
	{
		this.adapter = adapter;
		this.item	 = item;
	}
	
	@Override
	public void onClick(View v) {
		Message msg = adapter.handler.obtainMessage();
		msg.what = 3;
		// The tag comes from the item reference, so changes made after construction are included.
		msg.obj = AppUtils.nvl(item.tag);
		adapter.handler.sendMessage(msg);
	}
}
