/*
 * Receives a restore result code from DriveBackupHelper.notifyRestoreEvent.
 */
package app.util;

public interface RestoreEventCallback {

    void onRestoreEvent(int method);
}
