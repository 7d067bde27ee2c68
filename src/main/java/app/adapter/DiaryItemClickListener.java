/*
 * Click handler for a text list row. It posts message code 1000 whose arg1 is the item's idx,
 * looked up from the adapter's items at the position fixed when the listener was built.
 */
package app.adapter;

import android.os.Message;
import android.view.View;

public final class DiaryItemClickListener implements View.OnClickListener {
    public final TextListAdapter adapter;
    public final int position;

    public DiaryItemClickListener(TextListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        TextListAdapter a = adapter;

        Message message = a.handler.obtainMessage();
        message.what = 1000;
        message.arg1 = a.items.get(position).idx;
        a.handler.sendMessage(message);
    }
}
