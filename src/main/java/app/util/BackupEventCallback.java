package app.util;

public interface BackupEventCallback {
    /**
     * Single-method callback that receives an int event code.
     */
    public void onBackupEvent(int eventType);
}
