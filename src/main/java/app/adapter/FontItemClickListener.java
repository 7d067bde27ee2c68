/*
 * Click handler for a DiaryOptionAdapter row. It sends the row's DataRecord data3, after
 * AppUtils.nvl, as obj of message code 1000 to the adapter's handler.
 */
package app.adapter;

import android.os.Message;
import android.view.View;

import app.model.DataRecord;
import app.util.AppUtils;

public final class FontItemClickListener implements View.OnClickListener {
    public final DiaryOptionAdapter adapter;
    public final int position;

    public FontItemClickListener(DiaryOptionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The item is read from the adapter's list when the click happens, at the position fixed
        // at bind time.
        DiaryOptionAdapter adp = adapter;
        Message msg = adp.handler.obtainMessage();
        msg.what = 1000;
        msg.obj = AppUtils.nvl(((DataRecord) adp.items.get(position)).data3);
        adp.handler.sendMessage(msg);
    }
}
