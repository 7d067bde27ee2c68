/*
 * Handles clicks on a StickerSortAdapter row by posting what 2 to the adapter's handler, with obj
 * set to the row's sticker uid passed through nvl.
 */
package app.adapter;

import android.os.Message;
import android.view.View;

import app.model.StickerItem;
import app.util.AppUtils;

public final class TemplateClickListener implements android.view.View.OnClickListener {

    public final StickerSortAdapter adapter;

    public final int position;

    public TemplateClickListener(StickerSortAdapter stickerSortAdapter, int i) {
        this.adapter = stickerSortAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        StickerSortAdapter stickerSortAdapter = this.adapter;
        Message obtainMessage = stickerSortAdapter.handler.obtainMessage();
        obtainMessage.what = 2;
        // The uid goes in obj because arg1 and arg2 carry only ints. The row is read from items at
        // click time, using the position given at construction.
        obtainMessage.obj = AppUtils.nvl(((StickerItem) stickerSortAdapter.items.get(this.position)).uid);
        stickerSortAdapter.handler.sendMessage(obtainMessage);
    }
}
