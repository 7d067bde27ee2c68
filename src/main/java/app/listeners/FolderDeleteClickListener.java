/*
 * Deletes the folder being edited once the confirmation is tapped. If asked to, it first moves the
 * folder's items into the fixed folder for the diary type. It then removes the cover image file,
 * shows a folder or album toast, flags the main screen for reload, and closes both the edit screen
 * and the dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import app.res.StringResources;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.FolderEditActivity;

public final class FolderDeleteClickListener implements View.OnClickListener {
  
  public final int moveItems;
  public final FolderEditActivity activity;
  public final AlertDialog dialog;
  
  public FolderDeleteClickListener(FolderEditActivity activity, int moveItems, AlertDialog dialog) {
    this.activity = activity;
    this.moveItems = moveItems;
    this.dialog = dialog;
  }
  
  @Override
  public void onClick(View alertView) {
    FolderEditActivity a = activity;
    
    // Items are moved only when moveItems is positive and a fixed folder index above 0 exists;
    // otherwise the folder is deleted without moving anything.
    if (moveItems > 0) {
      int chkFolderIdx = a.activityHelper.getFixFolderIdx(a.diaryType);
      if (chkFolderIdx > 0) {
        a.activityHelper.updateNewFolderAddItem(a.folderIndex, chkFolderIdx);
      }
    }
    a.activityHelper.deleteFolder(a.folderIndex);
    
    if (!AppUtils.nvl(a.imagePath).equals("")) {
      AppUtils.fileDelete(a.getFilesDir() + "/photo/" + AppUtils.nvl(a.imagePath));
    }
    
    // fragmentPosition 0 shows the folder message and 1 the album message; any other value shows
    // no toast.
    int folderType = a.fragmentPosition;
    if (folderType == 0) {
      AppUtils.showToast(a, a.getResources().getString(StringResources.folder_delete_msg), 0);
    } else if (folderType == 1) {
      AppUtils.showToast(a, a.getResources().getString(StringResources.album_delete_msg), 0);
    }
    
    if (a.app != null) {
      a.app.isMainReload = true;
      a.app.isFolderDelete = true;
    }
    a.finish();
    dialog.dismiss();
  }
}
