package app.listeners;

/**
 * Hides the main backup banner (8 is GONE).
 */
public final class BackupStartRunnable implements Runnable {
    public final BackupClickListener owner;

    public BackupStartRunnable(BackupClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.activity.mainBackupLayout.setVisibility(8);
    }
}
