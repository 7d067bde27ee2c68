/*
 * Handles clicks on the third swatch of a palette row by posting message what 1000 to the
 * adapter's handler, with arg1 set to that row's idx3.
 */
package app.adapter;

import android.os.Message;
import android.view.View;

import app.model.ColorPalette;

public final class ColorLine3Listener implements android.view.View.OnClickListener {

    public final SampleColorAdapter adapter;

    public final int position;

    public ColorLine3Listener(SampleColorAdapter sampleColorAdapter, int i) {
        this.adapter = sampleColorAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        SampleColorAdapter sampleColorAdapter = this.adapter;
        Message obtainMessage = sampleColorAdapter.handler.obtainMessage();
        obtainMessage.what = 1000;
        // The palette is read from items when the click happens, using the position fixed when the
        // listener was made.
        obtainMessage.arg1 = ((ColorPalette) sampleColorAdapter.items.get(this.position)).idx3;
        sampleColorAdapter.handler.sendMessage(obtainMessage);
    }
}
