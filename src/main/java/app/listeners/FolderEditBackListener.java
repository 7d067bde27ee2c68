/*
 * Sends back presses on the folder edit screen to the activity's handleBack method, which decides
 * what leaving the screen does.
 */
package app.listeners;

import kr.co.cysaria.mylog.activity.FolderEditActivity;
import app.util.BackPressCallback;

public final class FolderEditBackListener implements BackPressCallback {

    public final FolderEditActivity activity;

    public FolderEditBackListener(FolderEditActivity activity) {
        this.activity = activity;
    }

    @Override public void onBackPress() {
        activity.handleBack();
    }
}
