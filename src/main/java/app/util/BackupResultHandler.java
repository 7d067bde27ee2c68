/*
 * Turns a RESULT of SUCCESS, NO_FILES, FAIL_1 or FAIL_2 into file-list event codes 0, 1, -2 and -3
 * on the owner, then disposes the owner's driveSubscription.
 */
package app.util;

import java.util.HashMap;

public final class BackupResultHandler implements io.reactivex.rxjava3.functions.Consumer<HashMap<String, String>> {
    public final DriveBackupHelper owner;

    public void accept(HashMap<String, String> map) {
        if (AppUtils.nvl(map.get("RESULT")).equals("SUCCESS")) {
            owner.notifyFileListEvent(0);
        } else if (AppUtils.nvl(map.get("RESULT")).equals("NO_FILES")) {
            owner.notifyFileListEvent(1);
        } else if (AppUtils.nvl(map.get("RESULT")).equals("FAIL_1")) {
            owner.notifyFileListEvent(-2);
        } else if (AppUtils.nvl(map.get("RESULT")).equals("FAIL_2")) {
            owner.notifyFileListEvent(-3);
        }

        // Disposal runs for every value, including an unmatched or missing RESULT that notifies
        // nothing.
        owner.driveSubscription.dispose();
    }

    public BackupResultHandler(DriveBackupHelper owner) {
        super();
        this.owner = owner;
    }
}
