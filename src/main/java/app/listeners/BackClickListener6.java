/*
 * Click handler that closes the given LicenceActivity by calling finish on it, with no result or
 * transition set.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.LicenceActivity;

public final class BackClickListener6 implements View.OnClickListener {
    public final LicenceActivity activity;
    public BackClickListener6(LicenceActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View view) {
                        activity.finish();
    }
}
