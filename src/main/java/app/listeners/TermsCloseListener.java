/*
 * Closes the terms of use screen by finishing its activity when the attached view is clicked.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.TermsOfUseActivity;

public final class TermsCloseListener implements View.OnClickListener {
    public final TermsOfUseActivity activity;

    public TermsCloseListener(TermsOfUseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
