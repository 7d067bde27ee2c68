/*
 * Opens the folder edit screen's colour picker in "BG" mode through its static openColorSelect,
 * passing the activity held since construction.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.FolderEditActivity;

public final class FolderBgClickListener implements View.OnClickListener {

    private final FolderEditActivity activity;

    public FolderBgClickListener(FolderEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FolderEditActivity.openColorSelect(activity,"BG");
    }
}
