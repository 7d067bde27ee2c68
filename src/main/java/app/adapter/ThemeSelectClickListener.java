/*
 * On a click, posts message 1000 to the card adapter's handler carrying the data3 of the
 * DataRecord at the position fixed when the listener was made; ThemeItemClickListener sends the
 * same message.
 */
package app.adapter;

import android.os.Message;
import android.view.View;

import app.model.DataRecord;
import app.util.AppUtils;

public final class ThemeSelectClickListener implements View.OnClickListener {
    public final int position;
    public final CardDrawAdapter adapter;

    public ThemeSelectClickListener(final CardDrawAdapter adapter, final int n) {
        this.adapter = adapter;
        this.position = n;
    }

    public void onClick(final View view) {
        final Message obtainMessage = this.adapter.handler.obtainMessage();
        obtainMessage.what = 1000;
        obtainMessage.obj = AppUtils.nvl(((DataRecord) this.adapter.items.get(this.position)).data3);
        this.adapter.handler.sendMessage(obtainMessage);
    }
}
