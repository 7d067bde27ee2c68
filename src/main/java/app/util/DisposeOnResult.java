/*
 * Ignores the result map and only disposes the owner's deleteSubscription once a value arrives.
 */
package app.util;

import java.util.HashMap;

public final class DisposeOnResult implements io.reactivex.rxjava3.functions.Consumer<HashMap<String, String>> {
    public final DriveBackupHelper owner;

    public void accept(HashMap<String, String> map) {
        owner.deleteSubscription.dispose();
    }

    public DisposeOnResult(DriveBackupHelper owner) {
        super();
        this.owner = owner;
    }
}
