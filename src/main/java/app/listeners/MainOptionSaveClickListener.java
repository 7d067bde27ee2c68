/*
 * Dismisses the main option screen's group popup, then posts a FilterPopupShower built from this
 * listener to the main handler with a 100 ms delay. Any exception while posting is swallowed.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;

import kr.co.cysaria.mylog.activity.MainOptionActivity;

public final class MainOptionSaveClickListener
    implements View.OnClickListener {

    public final MainOptionActivity activity;

    public MainOptionSaveClickListener(MainOptionActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        final MainOptionActivity activity = this.activity;
        activity.groupPopup.dismiss();
        try {
            Handler handler2 = activity.mainHandler;
            Runnable delayedTask = new FilterPopupShower(this);
            handler2.postDelayed(delayedTask, 100);
        } catch (Exception e) {
        }
    }
}
