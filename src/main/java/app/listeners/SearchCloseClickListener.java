/*
 * Close button handler that finishes the search screen without setting a result or a custom
 * transition.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.SearchActivity;

public final class SearchCloseClickListener implements View.OnClickListener {
    public final SearchActivity activity;
    public SearchCloseClickListener(SearchActivity activity) { this.activity = activity; }
    @Override public void onClick(View view) {
        activity.finish();
    }
}
