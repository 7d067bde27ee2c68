/*
 * Handles a click on a folder row's check area by sending a handler message with what 1000 and
 * arg1 set to the folder's idx, not its list position.
 */
package app.adapter;

import android.os.Message;
import android.view.View;

import app.model.DiaryFolder;

public final class FolderCheckClickListener implements View.OnClickListener {
   public final FolderListAdapter2 folderAdapter;
   public final int position;

   public FolderCheckClickListener(FolderListAdapter2 folderAdapter, int position) {
      this.folderAdapter = folderAdapter;
      this.position = position;
   }

   public void onClick(View view) {
      Message message = this.folderAdapter.handler.obtainMessage();
      message.what = 1000;
      // The position is fixed when the row is bound, so the list must still contain that index
      // when the click arrives.
      message.arg1 = ((DiaryFolder)this.folderAdapter.items.get(position)).idx;
      this.folderAdapter.handler.sendMessage(message);
   }
}
