/*
 * Reports a tap on a thumbnail row by sending message 1000 to the adapter's handler, with the
 * item's idx in arg1.
 */
package app.adapter;

import android.os.Message;
import android.view.View;

public final class DiaryItemClickListener2 implements View.OnClickListener {

	public final ThumbnailListAdapter		adapter;
	public final int							position;
	
	public DiaryItemClickListener2(ThumbnailListAdapter adapter, int position)
	{
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View view) {
		
		Message msgToLinker = adapter.handler.obtainMessage();
		msgToLinker.what = 1000;
		// The list is read at click time, so if a list is swapped in after binding, that new list
		// is the one indexed.
		msgToLinker.arg1 = adapter.items.get(position).idx;
		adapter.handler.sendMessage(msgToLinker);
	}

}
