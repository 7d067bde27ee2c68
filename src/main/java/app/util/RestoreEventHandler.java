/*
 * Reports 0 to the owner's restoreBackupListener when RESULT is SUCCESS and -1 for anything else,
 * including a missing value, then disposes restoreBackupSubscription.
 */
package app.util;

import java.util.HashMap;

public final class RestoreEventHandler implements io.reactivex.rxjava3.functions.Consumer<HashMap<String, String>> {
    public final DriveBackupHelper owner;

    public void accept(HashMap<String, String> map) {
        if (AppUtils.nvl(map.get("RESULT")).equals("SUCCESS")) {
            owner.restoreBackupListener.onRestoreBackUpEvent(0);
        } else {
            owner.restoreBackupListener.onRestoreBackUpEvent(-1);
        }

        owner.restoreBackupSubscription.dispose();
    }

    public RestoreEventHandler(DriveBackupHelper owner) {
        super();
        this.owner = owner;
    }
}
