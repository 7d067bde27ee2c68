/*
 * Click handler for the fourth swatch of a RecentColorAdapter row. It posts code 1300 with slot
 * number 4 in arg1 and the row's ColorPalette in obj.
 */
package app.adapter;

import android.os.Message;
import android.view.View;

public final class ColorSwatch4ClickListener implements View.OnClickListener {
    public final RecentColorAdapter adapter;
    public final int position;

    public ColorSwatch4ClickListener(RecentColorAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        RecentColorAdapter adp = adapter;
        Message msg = adp.handler.obtainMessage();
        // The code is shared with the third and fifth swatch listeners; arg1 alone tells them
        // apart.
        msg.what = 1300;
        msg.arg1 = 4;
        msg.obj = adp.items.get(position);
        adp.handler.sendMessage(msg);
    }
}
