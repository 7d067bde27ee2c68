/*
 * On a long press of a favorite entry, posts message 1200 with no data to the adapter's handler;
 * non-favorites do nothing. The position is fixed when the listener is made, and returning true
 * consumes every long click.
 */
package app.adapter;

import android.os.Message;
import android.view.View;

import app.model.DiaryTemplate;

public final class FavoriteLongClickListener implements View.OnLongClickListener {
    public final int position;
    public final FavoriteSortAdapter adapter;

    public FavoriteLongClickListener(final FavoriteSortAdapter adapter, final int n) {
        this.adapter = adapter;
        this.position = n;
    }

    public boolean onLongClick(final View view) {
        if (((DiaryTemplate) this.adapter.items.get(this.position)).favoriteYn == 1) {
            final Message obtainMessage = this.adapter.handler.obtainMessage();
            obtainMessage.what = 1200;
            this.adapter.handler.sendMessage(obtainMessage);
        }
        return true;
    }
}
