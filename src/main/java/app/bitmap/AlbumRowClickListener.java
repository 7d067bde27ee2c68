/*
 * Sends the same message as AlbumItemClickListener: what 1000 with the position in arg1. It is
 * attached to a row's inner ll_album layout, so a tap anywhere on the row picks that bucket.
 */
package app.bitmap;

import android.os.Message;
import android.view.View;

public final class AlbumRowClickListener implements View.OnClickListener {
    public final BucketListAdapter adapter;
    public final int position;

    public AlbumRowClickListener(BucketListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Message msg = adapter.handler.obtainMessage();
        msg.what = 1000;
        msg.arg1 = position;
        adapter.handler.sendMessage(msg);
    }
}
