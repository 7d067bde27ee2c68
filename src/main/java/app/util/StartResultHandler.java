/*
 * A RESULT of "0" posts message 2000 through the owner's handler; 2000 is the code
 * ResultMessageHandler answers by starting the file-list task. Any other value reports backup
 * event -101, and driveSubscription is disposed either way.
 */
package app.util;

import android.os.Message;

import java.util.HashMap;

public final class StartResultHandler implements io.reactivex.rxjava3.functions.Consumer<HashMap<String, String>> {
    public final DriveBackupHelper owner;

    public void accept(HashMap<String, String> map) {
        if (AppUtils.nvl(map.get("RESULT")).equals("0")) {
            Message message = owner.handler.obtainMessage();
            message.what = 2000;
            owner.handler.sendMessage(message);
        } else {
            owner.notifyBackupEvent(-101);
        }

        owner.driveSubscription.dispose();
    }

    public StartResultHandler(DriveBackupHelper owner) {
        super();
        this.owner = owner;
    }
}
