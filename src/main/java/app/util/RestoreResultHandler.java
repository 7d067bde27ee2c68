/*
 * Reacts to a drive restore result. SUCCESS starts the next stage through restoreAsync(true)
 * instead of notifying, and FAIL_1 to FAIL_4 become restore event codes -1, -2, -3 and -102.
 * driveSubscription is disposed in every case.
 */
package app.util;

import java.util.HashMap;

public final class RestoreResultHandler implements io.reactivex.rxjava3.functions.Consumer<HashMap<String, String>> {
    public final DriveBackupHelper owner;

    public void accept(HashMap<String, String> map) {
        if (AppUtils.nvl(map.get("RESULT")).equals("SUCCESS")) {
            owner.restoreAsync(true);
        } else if (AppUtils.nvl(map.get("RESULT")).equals("FAIL_1")) {
            owner.notifyRestoreEvent(-1);
        } else if (AppUtils.nvl(map.get("RESULT")).equals("FAIL_2")) {
            owner.notifyRestoreEvent(-2);
        } else if (AppUtils.nvl(map.get("RESULT")).equals("FAIL_3")) {
            owner.notifyRestoreEvent(-3);
        } else if (AppUtils.nvl(map.get("RESULT")).equals("FAIL_4")) {
            owner.notifyRestoreEvent(-102);
        }

        // Unmatched or missing values notify nothing but still dispose.
        owner.driveSubscription.dispose();
    }

    public RestoreResultHandler(DriveBackupHelper owner) {
        super();
        this.owner = owner;
    }
}
