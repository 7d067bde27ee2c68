/*
 * Dialog button in FolderEditActivity that removes the session's temporary photos through
 * deleteTempPhotos, finishes the editor and then dismisses the dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import kr.co.cysaria.mylog.activity.FolderEditActivity;

public final class SaveFolderClickListener implements View.OnClickListener {
    public final FolderEditActivity folderActivity;
    public final AlertDialog dialog;

    public SaveFolderClickListener(FolderEditActivity folderActivity, AlertDialog dialog) {
        this.folderActivity = folderActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        FolderEditActivity act = folderActivity;
        act.deleteTempPhotos();
        act.finish();
        dialog.dismiss();
    }
}
