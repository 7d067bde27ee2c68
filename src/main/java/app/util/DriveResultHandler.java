/*
 * Turns a RESULT of SUCCESS, FAIL_1, FAIL_2 or FAIL_3 into backup event codes 0, -104, -3 and -103
 * on the owner, then disposes fileListSubscription.
 */
package app.util;

import java.util.HashMap;

public final class DriveResultHandler implements io.reactivex.rxjava3.functions.Consumer<HashMap<String, String>> {
    public final DriveBackupHelper owner;

    public void accept(HashMap<String, String> map) {
        if (AppUtils.nvl(map.get("RESULT")).equals("SUCCESS")) {
            owner.notifyBackupEvent(0);
        } else if (AppUtils.nvl(map.get("RESULT")).equals("FAIL_1")) {
            owner.notifyBackupEvent(-104);
        } else if (AppUtils.nvl(map.get("RESULT")).equals("FAIL_2")) {
            owner.notifyBackupEvent(-3);
        } else if (AppUtils.nvl(map.get("RESULT")).equals("FAIL_3")) {
            owner.notifyBackupEvent(-103);
        }

        // Runs for every value, so an unmatched or missing RESULT ends the subscription without
        // any event.
        owner.fileListSubscription.dispose();
    }

    public DriveResultHandler(DriveBackupHelper owner) {
        super();
        this.owner = owner;
    }
}
