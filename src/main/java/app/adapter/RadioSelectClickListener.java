/*
 * Handles a click on an option's check icon. It sends message 1000 whose obj is the option text at
 * the captured position, the same message a row click sends.
 */
package app.adapter;

import android.os.Message;
import android.view.View;
import app.util.AppUtils;

public final class RadioSelectClickListener
implements View.OnClickListener
{
    public final int position;

    public final ListRadioAdapter adapter;

    public RadioSelectClickListener(ListRadioAdapter optionAdapter, int i)
    {
        this.adapter = optionAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view)
    {
        ListRadioAdapter optionAdapter = this.adapter;
        int i = this.position;
        Message obtainMessage = optionAdapter.handler.obtainMessage();
        obtainMessage.what = 1000;
        // The index is fixed when the row was last bound.
        obtainMessage.obj = AppUtils.nvl((String)optionAdapter.options.get(i));
        optionAdapter.handler.sendMessage(obtainMessage);
    }
}
