/*
 * Click handler for an option row's select area. It posts message code 1000 to the adapter's
 * handler, with the row position in arg1 and the title's current text, passed through
 * AppUtils.nvl, in obj.
 */
package app.adapter;

import android.os.Message;
import android.view.View;

import app.util.AppUtils;

public final class CheckItemClickListener implements View.OnClickListener {
    public final OptionListAdapter adapter;
    public final int position;
    public final OptionViewHolder holder;

    public CheckItemClickListener(OptionListAdapter adapter, int position, OptionViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        OptionListAdapter a = adapter;

        Message message = a.handler.obtainMessage();
        message.what = 1000;
        message.arg1 = position;
        message.obj = AppUtils.nvl(holder.titleView.getText().toString());
        a.handler.sendMessage(message);
    }
}
