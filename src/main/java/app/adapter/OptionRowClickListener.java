/*
 * Click handler for the whole option row. It sends the DataRecord's data3, after AppUtils.nvl, as
 * obj of message code 1000 to OptionAdapter's handler.
 */
package app.adapter;

import android.os.Message;
import android.view.View;

import app.model.DataRecord;
import app.util.AppUtils;

public final class OptionRowClickListener implements View.OnClickListener {
    public final OptionAdapter adapter;
    public final int position;

    public OptionRowClickListener(OptionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        OptionAdapter adp = adapter;
        Message msg = adp.handler.obtainMessage();
        msg.what = 1000;
        // This sends the same value as the check-area listener, so the receiver cannot tell which
        // part was tapped.
        msg.obj = AppUtils.nvl(((DataRecord) adp.items.get(position)).data3);
        adp.handler.sendMessage(msg);
    }
}
