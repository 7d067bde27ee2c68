/*
 * Closes the main option screen on click and replaces its exit animation with the fade pair.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.MainOptionActivity;

public final class CloseClickListener2
    implements View.OnClickListener {

    public final MainOptionActivity activity;

    public CloseClickListener2(MainOptionActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        final MainOptionActivity activity = this.activity;
        activity.finish();
        // This call has to come right after finish() so that it applies to this closing
        // transition.
        activity.overridePendingTransition(app.res.AnimRes.fade_in, app.res.AnimRes.fade_out);
    }
}
