/*
 * Click handler for a whole option row that sends the same message as the select icon: code 1000
 * with the row position in arg1 and, in obj, the title text shown at click time.
 */
package app.adapter;

import android.os.Message;
import android.view.View;

import app.util.AppUtils;

public final class OptionItemClickListener implements View.OnClickListener {
    public final OptionListAdapter adapter;
    public final int position;
    public final OptionViewHolder holder;

    public OptionItemClickListener(OptionListAdapter adapter, int position, OptionViewHolder holder) {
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
