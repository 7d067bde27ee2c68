/*
 * Receives a result code for the backup that runs before a restore.
 */
package app.util;

public interface RestoreBackupEventListener {

    void onRestoreBackUpEvent(int method);
}
