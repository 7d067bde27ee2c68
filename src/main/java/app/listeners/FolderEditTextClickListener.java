/*
 * Click handler that opens the folder editor's colour selection for the TEXT target through the
 * activity's static openColorSelect helper.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.FolderEditActivity;

public final class FolderEditTextClickListener implements View.OnClickListener {
    public final FolderEditActivity folderEditActivity;

    public FolderEditTextClickListener(FolderEditActivity a) {
        this.folderEditActivity = a;
    }

    @Override
    public void onClick(View v) {
        FolderEditActivity.openColorSelect(this.folderEditActivity, "TEXT");
    }
}
