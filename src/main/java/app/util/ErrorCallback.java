/*
 * Handles RxJava pipeline errors by turning each failure into a negative status code on
 * DriveBackupHelper. The action given at construction picks the notification and the code, and the
 * error object itself is ignored.
 */
package app.util;

import io.reactivex.rxjava3.functions.Consumer;


public final class ErrorCallback implements Consumer {
    public final int action;
    public final DriveBackupHelper owner;

    public ErrorCallback(DriveBackupHelper handler, int i) {
        this.action = i;
        this.owner = handler;
    }

    @Override
    public final void accept(Object obj) {
        int val = this.action;
        DriveBackupHelper owner2 = this.owner;
        switch (val) {
            case 0:
                owner2.notifyBackupEvent(-102);
                return;
            case 1:
                owner2.notifyBackupEvent(-100);
                return;
            case 2:
                // Calls the restore listener directly instead of going through a notify method.
                owner2.restoreBackupListener.onRestoreBackUpEvent(-100);
                return;
            case 3:
                owner2.notifyRestoreEvent(-100);
                return;
            case 4:
                owner2.notifyFileListEvent(-100);
                return;
            default:
                owner2.notifyRestoreEvent(-101);
                return;
        }
    }
}
