/*
 * Returns the host handler's activity type and value to the calling screen as an OK result, then
 * finishes that activity with a fade transition.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import app.res.AnimRes;

public final class SetResultRunnable implements Runnable {
    public final MainHandler3 host;

    public SetResultRunnable(MainHandler3 host) {
        this.host = host;
    }

    @Override
    public void run() {
        Intent intent = new Intent();
        intent.putExtra("type", host.activity.type);
        intent.putExtra("value", host.activity.value);
        // The result is set before finish, so the caller receives these extras.
        host.activity.setResult(Activity.RESULT_OK, intent);
        host.activity.finish();
        host.activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
