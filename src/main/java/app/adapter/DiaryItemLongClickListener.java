/*
 * Handles a long press on a thumbnail row and sends message 1200 to the adapter's handler only
 * when the item there has favoriteYn 1.
 */
package app.adapter;

import android.os.Message;
import android.view.View;

public final class DiaryItemLongClickListener implements View.OnLongClickListener {

	public final ThumbnailListAdapter		adapter;
	public final int							position;
	
	public DiaryItemLongClickListener(ThumbnailListAdapter adapter, int position)
	{
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public boolean onLongClick(View view) {
		
		if (adapter.items.get(position).favoriteYn == 1)
		{
			Message msgToLinker = adapter.handler.obtainMessage();
			msgToLinker.what = 1200;
			adapter.handler.sendMessage(msgToLinker);		
		}
		
		// Returns true even when nothing is sent, so the long press is consumed and no click
		// follows it.
		return true;
	}

}
