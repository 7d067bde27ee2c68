/*
 * Handles a click on a CommentColorAdapter row by sending a handler message with what 1100, arg1
 * set to the position captured at bind time, and obj set to the item at that index.
 */
package app.adapter;

import android.os.Message;
import android.view.View;

public final class StickerItemClickListener implements View.OnClickListener {
   public final CommentColorAdapter stickerAdapter;
   public final int position;

   public StickerItemClickListener(CommentColorAdapter stickerAdapter, int position) {
      this.stickerAdapter = stickerAdapter;
      this.position = position;
   }

   public void onClick(View v) {
      Message message = this.stickerAdapter.handler.obtainMessage();
      message.what = 1100;
      message.arg1 = this.position;
      // The item is fetched at click time using the position from bind time. If the list has
      // shrunk below that index since then, get throws.
      message.obj = this.stickerAdapter.items.get(message.arg1);
      this.stickerAdapter.handler.sendMessage(message);
   }
}
