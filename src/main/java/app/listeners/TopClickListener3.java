/*
 * Click handler that closes MainOptionActivity with a fade. overridePendingTransition follows
 * finish so the fade replaces the default close animation.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import app.res.AnimRes;
import kr.co.cysaria.mylog.activity.MainOptionActivity;

public final class TopClickListener3 implements View.OnClickListener {
    public final MainOptionActivity activity;
    public TopClickListener3(MainOptionActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View view) {
                        Activity mActivity = activity;
                        mActivity.finish();
                        mActivity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
