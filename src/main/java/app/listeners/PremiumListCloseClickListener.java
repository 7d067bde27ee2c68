package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.PremiumListActivity;

/**
 * Closes the premium list screen when the attached view is clicked, by finishing the activity
 * given to the constructor.
 */
public final class PremiumListCloseClickListener
    implements View.OnClickListener {

    public final PremiumListActivity activity;

    public PremiumListCloseClickListener(PremiumListActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.finish();
    }
}
