package app.listeners;

import android.app.Dialog;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * Runnable class that completes the diary refresh process.
 * This class hides the progress state, dismisses the progress dialog, then
 * either reloads the diary or loads it, depending on the reload flag.
 */
public final class DiaryViewRefreshRunnable2 implements Runnable {

    private final DiaryViewActivity activity;

    public DiaryViewRefreshRunnable2(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final DiaryViewActivity a = activity;

        // Progress is hidden before loading starts. Dismiss errors are ignored so a dialog that is
        // already gone does not stop the load.
        a.setTextOptionsVisible(false);
        try {
            Dialog progressDialog = a.progressDialog;
            if (progressDialog != null) progressDialog.dismiss();
        } catch (Exception e) { /* Ignore dismiss errors */ }

        // needsReload picks between reloadDiary and loadDiary.
        if (a.isChanged) {
            a.loadPage();
        } else {
            a.displayDiary();
        }
    }
}
