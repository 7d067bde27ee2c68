/*
 * Returns the folder selection to the caller: it puts isFolderChange and selectedIdx from
 * host.activity into a result Intent, sets RESULT_OK, finishes and applies the fade transition.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import app.res.AnimRes;

public final class FolderResultRunnable implements Runnable {
    public final ActivityHandler host;

    public FolderResultRunnable(ActivityHandler host) {
        this.host = host;
    }

    @Override
    public void run() {
        Intent intent = new Intent();
        ActivityHandler folderItemSelectActivity = this.host;
        intent.putExtra("isFolderChange", folderItemSelectActivity.activity.isFolderChange);
        intent.putExtra("selectedIdx", folderItemSelectActivity.activity.selectedIdx);
        // setResult must come before finish, otherwise the caller would not receive this intent.
        folderItemSelectActivity.activity.setResult(Activity.RESULT_OK, intent);
        folderItemSelectActivity.activity.finish();
        folderItemSelectActivity.activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
