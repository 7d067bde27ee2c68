/*
 * Click handler for one row of a SampleColorAdapter list. It reads idx1 of the ColorPalette at the
 * bound position and posts it as arg1 of message code 1000 to the adapter's handler.
 */
package app.adapter;

import android.os.Message;
import android.view.View;

import app.model.ColorPalette;

public final class ColorIdx1ClickListener implements View.OnClickListener {
    public final SampleColorAdapter adapter;
    public final int position;

    public ColorIdx1ClickListener(SampleColorAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The position is fixed when the adapter binds the row, so the click reports the item that
        // was there at bind time.
        SampleColorAdapter adp = adapter;
        Message msg = adp.handler.obtainMessage();
        msg.what = 1000;
        msg.arg1 = ((ColorPalette) adp.items.get(position)).idx1;
        adp.handler.sendMessage(msg);
    }
}
