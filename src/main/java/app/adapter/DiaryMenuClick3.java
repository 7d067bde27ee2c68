/*
 * On click, sends message 4 to the adapter's handler, with the captured diary item's tag, passed
 * through AppUtils.nvl, as the message object.
 */
package app.adapter;

import android.os.Message;
import android.view.View;

import app.model.DiaryItem;
import app.util.AppUtils;

public final class DiaryMenuClick3 implements View.OnClickListener {

	public final DiaryFrameAdapter adapter;
	public final DiaryItem 					item;
	
	public DiaryMenuClick3(DiaryFrameAdapter adapter, DiaryItem item)
	{
		this.adapter			= adapter;
		this.item				= item;
	}
	
	@Override
	public void onClick(View v) {
		
		Message msgToLinker = adapter.handler.obtainMessage();	
		msgToLinker.what = 4;
		// The item is held by reference, so the tag sent is the one it has when the click happens.
		msgToLinker.obj = AppUtils.nvl(item.tag);
		adapter.handler.sendMessage(msgToLinker);
		
	}
	
}
