/*
 * Clears the activity's isAdding flag when run; it holds only the activity passed in at
 * construction.
 */
package app.listeners;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class ClearFlagRunnable implements Runnable {

    public final DiaryViewActivity activity;

    public ClearFlagRunnable(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.isAdding = false;
    }
}
