/*
 * Click handler for one diary search result row. It sends message code 1000 to the adapter's
 * handler, carrying the idx of the EventTitleBox at the bound position in arg1.
 */
package app.adapter;

import android.os.Message;
import android.view.View;

public final class DiaryEntryClickListener implements View.OnClickListener {
    public final DiaryListAdapter2 adapter;
    public final int position;

    public DiaryEntryClickListener(DiaryListAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        DiaryListAdapter2 adp = adapter;
        Message msg = adp.handler.obtainMessage();
        msg.what = 1000;
        // The entry is looked up from the adapter's current list at click time, using the position
        // captured when the row was bound.
        msg.arg1 = adp.entries.get(position).idx;
        adp.handler.sendMessage(msg);
    }
}
