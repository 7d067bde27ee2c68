/*
 * Handles message 1000 for the folder select screen: stores the chosen folder index, replaces 0
 * with the first folder's idx, refreshes the adapter, and posts FolderResultRunnable to run 200 ms
 * later. Other message codes are ignored.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.model.DiaryFolder;
import kr.co.cysaria.mylog.activity.FolderItemSelectActivity;

public final class ActivityHandler extends Handler {

    public final FolderItemSelectActivity activity;

    public ActivityHandler(FolderItemSelectActivity a, Looper looper) {
        super(looper);
        this.activity = a;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1000) {
            activity.selectedIdx = msg.arg1;

            // An index of 0 with folders present becomes the first folder's idx, e.g. arg1=0 and
            // first idx 7 gives 7.
            if (activity.selectedIdx == 0 && activity.folderList.size() > 0) {
                DiaryFolder folder = (DiaryFolder) activity.folderList.get(0);
                activity.selectedIdx = folder.idx;
            }

            // The adapter gets the list and the final index before it redraws.
            activity.folderAdapter.setItem(activity.folderList, activity.selectedIdx);
            activity.folderAdapter.notifyDataSetChanged();

            try {
                // 200ms 후 실행
                activity.handler.postDelayed(new FolderResultRunnable(this), 200);
            } catch (Exception ignored) {}
        }
    }
}
