/*
 * Click handler that closes CardDrawOptionActivity with a fade. overridePendingTransition comes
 * after finish so the fade replaces the default close animation.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import app.res.AnimRes;
import kr.co.cysaria.mylog.activity.CardDrawOptionActivity;

public final class TopClickListener4 implements View.OnClickListener {
    public final CardDrawOptionActivity activity;
    public TopClickListener4(CardDrawOptionActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View view) {
                        Activity mActivity = activity;
                        mActivity.finish();
                        mActivity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
