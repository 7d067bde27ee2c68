/*
 * On click, sends message 1300 with arg1 2, which tells it apart from MenuItemClickListener1, and
 * with the item at the captured position as the object.
 */
package app.adapter;

import android.os.Message;
import android.view.View;

public final class MenuItemClickListener2 implements View.OnClickListener {

	public final RecentColorAdapter		adapter;
	public final int						position;
	
	public MenuItemClickListener2(RecentColorAdapter adapter, int position)
	{
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View view) {
		
		Message msgToLinker = adapter.handler.obtainMessage();
		msgToLinker.what = 1300;
		msgToLinker.arg1 = 2;
		// The item is read from the adapter's current list when the click happens.
		msgToLinker.obj = adapter.items.get(position);
		adapter.handler.sendMessage(msgToLinker);
	}
}
