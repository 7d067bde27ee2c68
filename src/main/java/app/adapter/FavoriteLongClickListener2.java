/*
 * Long-click handler for a text list row. It posts message code 1200, with no arguments, only when
 * the item at its fixed position has favoriteYn equal to 1.
 */
package app.adapter;

import android.os.Message;
import android.view.View;

public final class FavoriteLongClickListener2 implements View.OnLongClickListener {
    public final TextListAdapter adapter;
    public final int position;

    public FavoriteLongClickListener2(TextListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        TextListAdapter a = adapter;

        if(a.items.get(position).favoriteYn == 1) {
            Message message = a.handler.obtainMessage();
            message.what = 1200;
            a.handler.sendMessage(message);
        }
        // Returns true even when nothing is posted, so every long press is consumed and no normal
        // click follows it.
        return true;
    }
}
