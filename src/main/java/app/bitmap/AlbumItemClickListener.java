/*
 * Turns a click on a bucket list row into a message with what 1000 and the row position in arg1.
 * The message goes to the adapter's handler, and BucketResultHandler reads what 1000 as a bucket
 * pick.
 */
package app.bitmap;

import android.os.Message;
import android.view.View;

public final class AlbumItemClickListener implements View.OnClickListener {
    public final BucketListAdapter adapter;
    public final int position;

    public AlbumItemClickListener(BucketListAdapter adapter, int position) {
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
