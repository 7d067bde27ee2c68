package app.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs on the given looper. Only what 2000 does anything, and an exception from startFileListTask is
 * dropped.
 */
public final class ResultMessageHandler extends Handler {
    public final DriveBackupHelper owner;

    @Override
    public void handleMessage(Message message) {
        // 2000 is posted by StartResultHandler after a successful start
        if (message.what == 2000) {
            try {
                DriveBackupHelper.startFileListTask(owner);
            } catch (Exception e) {
            }
        }

    }

    public ResultMessageHandler(DriveBackupHelper owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }
}
