/*
 * Click handler for the third swatch of a RecentColorAdapter row. It posts message code 1300 with
 * arg1 set to the slot number 3 and obj set to the whole ColorPalette at the bound position.
 */
package app.adapter;

import android.os.Message;
import android.view.View;

public final class ColorSwatch3ClickListener implements View.OnClickListener {
    public final RecentColorAdapter adapter;
    public final int position;

    public ColorSwatch3ClickListener(RecentColorAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        RecentColorAdapter adp = adapter;
        Message msg = adp.handler.obtainMessage();
        msg.what = 1300;
        msg.arg1 = 3;
        // The receiver gets the palette object rather than a colour string, so it must use arg1 to
        // pick the right colour field.
        msg.obj = adp.items.get(position);
        adp.handler.sendMessage(msg);
    }
}
