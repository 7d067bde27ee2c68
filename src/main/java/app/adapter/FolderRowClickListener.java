/*
 * Handles a click anywhere on a folder row by sending the same message as
 * FolderCheckClickListener: what 1000 with the folder's idx. The handler cannot tell the two
 * apart.
 */
package app.adapter;

import android.os.Message;
import android.view.View;

import app.model.DiaryFolder;

public final class FolderRowClickListener implements View.OnClickListener {
   public final FolderListAdapter2 folderAdapter;
   public final int position;

   public FolderRowClickListener(FolderListAdapter2 folderAdapter, int position) {
      this.folderAdapter = folderAdapter;
      this.position = position;
   }

   public void onClick(View view) {
      Message message = this.folderAdapter.handler.obtainMessage();
      message.what = 1000;
      // This sends the folder's idx, not the row position, so the receiver gets a stable folder
      // key.
      message.arg1 = ((DiaryFolder)this.folderAdapter.items.get(position)).idx;
      this.folderAdapter.handler.sendMessage(message);
   }
}
