/*
 * Click handler that sends message 1400 with arg1 set to 4 to the CustomColorAdapter's handler.
 * obj is the adapter item at the position fixed when the listener was built; the siblings differ
 * only in arg1.
 */
package app.adapter;

import android.os.Message;
import android.view.View;

public final class CustomColorAction4Listener
implements View.OnClickListener
{
    public final int position;

    public final CustomColorAdapter adapter;

    public CustomColorAction4Listener(CustomColorAdapter customColorAdapter, int i)
    {
        this.adapter = customColorAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view)
    {
        CustomColorAdapter customColorAdapter = this.adapter;
        int i = this.position;
        Message obtainMessage = customColorAdapter.handler.obtainMessage();
        obtainMessage.what = 1400;
        obtainMessage.arg1 = 4;
        // Reads the item at click time, using the index captured at construction.
        obtainMessage.obj = customColorAdapter.items.get(i);
        customColorAdapter.handler.sendMessage(obtainMessage);
    }
}
