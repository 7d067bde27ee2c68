/*
 * A Runnable that, when run, removes the backup banner (mainBackupLayout) of the activity held by
 * the owning BackupClickListener from the layout.
 */
package app.listeners;

import android.view.View;

/**
 * Hides the main backup banner.
 */
public final class BackupStartRunnable implements Runnable {
    public final BackupClickListener owner;

    public BackupStartRunnable(BackupClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.activity.mainBackupLayout.setVisibility(View.GONE);
    }
}
