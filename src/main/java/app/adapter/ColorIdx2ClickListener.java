/*
 * Click handler for one row of a SampleColorAdapter list. It posts idx2 of the ColorPalette at the
 * bound position as arg1 of message code 1000. It differs from the idx1 listener only in that
 * field.
 */
package app.adapter;

import android.os.Message;
import android.view.View;

import app.model.ColorPalette;

public final class ColorIdx2ClickListener implements View.OnClickListener {
    public final SampleColorAdapter adapter;
    public final int position;

    public ColorIdx2ClickListener(SampleColorAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        SampleColorAdapter adp = adapter;
        // Because obtainMessage ties the message to this handler, sendMessage delivers it back to
        // the same handler.
        Message msg = adp.handler.obtainMessage();
        msg.what = 1000;
        msg.arg1 = ((ColorPalette) adp.items.get(position)).idx2;
        adp.handler.sendMessage(msg);
    }
}
