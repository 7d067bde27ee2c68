/*
 * A RESULT of "0" calls AppUtils.getThemeStyle with the owner's context and backupInfoStore before
 * reporting restore event 0. "-2" reports -5, and anything else, including "-1" or a missing
 * value, reports -6. restoreSubscription is always disposed.
 */
package app.util;

import java.util.HashMap;

public final class ThemeResultHandler implements io.reactivex.rxjava3.functions.Consumer<HashMap<String, String>> {
    public final DriveBackupHelper owner;

    public void accept(HashMap<String, String> map) {
        if (AppUtils.nvl(map.get("RESULT")).equals("0")) {
            AppUtils.getThemeStyle(owner.context, owner.backupInfoStore);
            owner.notifyRestoreEvent(0);
        } else if (AppUtils.nvl(map.get("RESULT")).equals("-2")) {
            owner.notifyRestoreEvent(-5);
        } else {
            owner.notifyRestoreEvent(-6);
        }

        owner.restoreSubscription.dispose();
    }

    public ThemeResultHandler(DriveBackupHelper owner) {
        super();
        this.owner = owner;
    }
}
