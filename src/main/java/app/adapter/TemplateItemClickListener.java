/*
 * On a click, posts message 1 to the sticker adapter's handler carrying the uid, passed through
 * AppUtils.nvl, of the StickerItem at the position fixed when the listener was made; the list is
 * read at click time.
 */
package app.adapter;

import android.os.Message;
import android.view.View;

import app.model.StickerItem;
import app.util.AppUtils;

public final class TemplateItemClickListener implements View.OnClickListener {
    public final int position;
    public final StickerSortAdapter adapter;

    public TemplateItemClickListener(final StickerSortAdapter adapter, final int n) {
        this.adapter = adapter;
        this.position = n;
    }

    public void onClick(final View view) {
        final Message obtainMessage = this.adapter.handler.obtainMessage();
        obtainMessage.what = 1;
        obtainMessage.obj = AppUtils.nvl(((StickerItem) this.adapter.items.get(this.position)).uid);
        this.adapter.handler.sendMessage(obtainMessage);
    }
}
